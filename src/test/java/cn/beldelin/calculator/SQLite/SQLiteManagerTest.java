/*
 * Fills the acy and sysoption tables through the manager's raw database, reopens the same file
 * through a new manager, and checks each query helper and the currency list against those rows.
 */
package cn.beldelin.calculator.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SQLiteManagerTest {

    private static SQLiteManager open() {
        return new SQLiteManager(RuntimeEnvironment.getApplication(), "calculator-test.db");
    }

    @Test
    public void queriesReturnWhatTheRowsHoldAndTheDatabaseIsKept() {
        SQLiteManager manager = open();
        String[][] rows = {{"*", "其他"}, {"RMB", "人民币"}, {"USD", "美元"}, {"HKD", "港币"}, {"JPY", "日元"}};
        for (String[] row : rows) {
            manager.mDatabase.execSQL("insert into acy (scyid, scyname) values (?, ?)", row);
        }
        manager.mDatabase.execSQL("insert into sysoption (sbasecy) values (?)", new Object[]{"USD"});
        // Reading the rows through a second manager on the same file shows that they persist.
        manager.destroy();

        manager = open();
        assertEquals(Arrays.asList("HKD", "JPY", "RMB"),
                manager.getStringListFromTable("acy", "scyid", "where scyid not in ('*', 'USD')", "order by scyid"));
        // length(scyid) is 1 for '*' and 3 for 'USD', and '*' sorts first, giving 1 then 3.
        assertEquals(Arrays.asList(1, 3), manager.getIntegerListFromTable("acy", "length(scyid)", "where scyid in ('*', 'USD')", "order by scyid"));
        // An empty condition counts all five rows.
        assertEquals(5, manager.getCountFromTable("acy", ""));
        assertEquals(1, manager.getCountFromTable("acy", "where scyname = '美元'"));
        assertEquals("USD", manager.getStringFromTable("sysoption", "sbasecy", ""));
        // No matching row gives an empty string.
        assertEquals("", manager.getStringFromTable("acy", "scyname", "where scyid = 'EUR'"));
        assertEquals(3, manager.getIntFromTable("acy", "length(scyid)", "where scyid = 'RMB'"));
        // For '*': 1 / 2.0 + 1 = 1.5.
        assertEquals(1.5, manager.getDoubleFromTable("acy", "length(scyid) / 2.0 + 1", "where scyid = '*'"), 0);

        List<String> currencies = manager.getCyList();
        // The base currency USD comes first by name and 其他 comes last, with the other three in any
        // order.
        assertEquals("美元", currencies.get(0));
        assertEquals(new HashSet<>(Arrays.asList("人民币", "港币", "日元")), new HashSet<>(currencies.subList(1, 4)));
        assertEquals("其他", currencies.get(4));
        assertEquals(5, currencies.size());
        manager.destroy();
    }
}
