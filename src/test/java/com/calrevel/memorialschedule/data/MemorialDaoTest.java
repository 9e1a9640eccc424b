/*
 * Checks that MemorialDao returns rows of one type, or of all types, in ascending date order. Four
 * entries are inserted out of date order and several query methods are compared against fixed
 * arrays. The yyyy/MM/dd date strings sort as text in the same order as the dates they spell.
 */
package com.calrevel.memorialschedule.data;

import static org.junit.Assert.assertArrayEquals;

import com.calrevel.memorialschedule.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemorialDaoTest extends AppTestBase {

    @Test
    public void queriesByTypeReturnThatTypesRowsInDateOrder() {
        MemorialDao dao = new MemorialDao(RuntimeEnvironment.getApplication());
        dao.insertEntry("Schedule", "Dentist", "Check-up", "2003/01/01");
        dao.insertEntry("Anniversary", "Wedding", "Rings", "2001/10/01");
        dao.insertEntry("Anniversary", "First date", "Cinema", "2001/03/09");
        dao.insertEntry("Birthday", "Mother", "Flowers", "1960/05/05");

        // Ids follow insertion order, so First date is 3 and Wedding is 2; the earlier date
        // 2001/03/09 puts 3 first.
        assertArrayEquals(new String[] {"3", "2"}, dao.getIdsByType("Anniversary"));
        assertArrayEquals(new String[] {"First date", "Wedding"}, dao.getColumnValuesByType("title", "Anniversary"));
        assertArrayEquals(new String[] {"2001/03/09", "2001/10/01"},
                dao.getColumnValuesByType("regist_at", "Anniversary"));
        // Across all types the order is 1960, 2001/03, 2001/10, 2003, which gives ids 4, 3, 2, 1.
        assertArrayEquals(new String[] {"4", "3", "2", "1"}, dao.getAllIds());
        assertArrayEquals(new String[] {"Birthday", "Anniversary", "Anniversary", "Schedule"},
                dao.getColumnValues("type"));
        // A type with no rows gives an empty array, not null.
        assertArrayEquals(new String[0], dao.getIdsByType("Nothing"));
    }
}
