/*
 * Tests FilterInfoManager's built-in list, lookup by id and online entries; only the first test
 * uses the shared instance, the others build their own so its state stays untouched.
 */
package com.brinedor.starcamera.camera.model;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class FilterInfoManagerTest {

    @Test
    public void holdsTheBuiltInFiltersInOrder() {
        List<FilterInfo> filters = FilterInfoManager.getInstance().getFilterInfos();
        // 21 entries: 10000 at index 0, then ids 10501 to 10520 at indices 1 to 20, named 01 to
        // 20.
        assertEquals(21, filters.size());
        assertEquals(10000, filters.get(0).id);
        assertEquals("OR", filters.get(0).name);
        for (int i = 1; i <= 20; i++) {
            assertEquals(10500 + i, filters.get(i).id);
            assertEquals(String.format("%02d", i), filters.get(i).name);
            assertEquals(ResType.ASSET, filters.get(i).resType);
            // The path doubles as the failure message; each must be paletteFilter/ plus digits and
            // .png or .jpg.
            assertTrue(filters.get(i).lutPath, filters.get(i).lutPath.matches("paletteFilter/\\d+\\.(png|jpg)"));
        }
        assertSame(FilterInfoManager.getInstance(), FilterInfoManager.getInstance());
    }

    @Test
    public void findsFiltersById() {
        FilterInfoManager manager = new FilterInfoManager();
        assertEquals("paletteFilter/152.png", manager.getFilterInfoById(10509).lutPath);
        assertEquals("paletteFilter/87.png", manager.getFilterInfoById(10510).lutPath);
        // 10521 is one past the last built-in id, so lookup gives null rather than throwing.
        assertNull(manager.getFilterInfoById(10521));
    }

    @Test
    public void replacesOnlineEntriesInTheSameList() {
        FilterInfoManager manager = new FilterInfoManager();
        FilterInfo online = new FilterInfo();
        online.id = 20001;
        List<FilterInfo> live = manager.getOnlineTempInfo();

        manager.setTempInfo(new ArrayList<>(Arrays.asList(online)));
        // Null is ignored: afterwards the list still holds the online entry.
        manager.setTempInfo(null);

        // The same object as before the calls, so setTempInfo fills the list it already holds
        // instead of swapping references.
        assertSame(live, manager.getOnlineTempInfo());
        assertEquals(Arrays.asList(online), live);
        // Online entries are not searched by getFilterInfoById.
        assertNull(manager.getFilterInfoById(20001));
    }
}
