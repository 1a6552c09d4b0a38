/*
 * Checks by reflection that each ID table's constants pack 0x7f, an expected type byte and an
 * entry number, rising with their names; each test hands one table and its type byte to a shared
 * checker.
 */
package j5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class ResourceIdsTest {
    /**
     * Masking with this set and comparing to it requires all three flags while ignoring any other
     * modifiers.
     */
    private static final int CONSTANT = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;

    /**
     * Checks the rules the class comments state: every field is a public static final int, every
     * ID is 0x7f, then the class's type byte, then a 16-bit entry, and the IDs rise strictly (so are
     * unique) with the alphabetical order of the names.
     */
    private static void assertTable(Class<?> table, int type) throws IllegalAccessException {
        Field[] fields = table.getDeclaredFields();
        assertTrue(table + " has no IDs", fields.length > 0);
        // Declared fields come in no guaranteed order, so sorting by name lets each ID be compared
        // with its alphabetical predecessor.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        int previous = 0;
        for (Field field : fields) {
            String name = field.getName();
            assertEquals(name, int.class, field.getType());
            assertEquals(name, CONSTANT, field.getModifiers() & CONSTANT);
            int id = field.getInt(null);
            // For 0x7f070003 this gives 0x7f, and the next line gives 0x07.
            assertEquals(name, 0x7f, id >>> 24);
            assertEquals(name, type, (id >>> 16) & 0xff);
            assertTrue(name + " does not rise above the name before it", id > previous);
            previous = id;
        }
    }

    @Test
    public void animIds() throws IllegalAccessException {
        assertTable(Anim.class, 0x01);
    }

    @Test
    public void animatorIds() throws IllegalAccessException {
        assertTable(Animator.class, 0x02);
    }

    @Test
    public void drawableIds() throws IllegalAccessException {
        assertTable(Drawable.class, 0x07);
    }
}
