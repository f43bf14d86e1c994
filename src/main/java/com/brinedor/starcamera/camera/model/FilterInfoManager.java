/*
 * Keeps two lists of FilterInfo entries: a fixed catalog of twenty-one built-in filters filled by
 * the constructor, and a list of temporary entries that callers replace wholesale through
 * setTempInfo. getInstance hands out one lazily created shared manager. The constructor is public,
 * though, so every direct new builds a separate catalog. Lookups by id scan the catalog in
 * insertion order. Both getters hand back the live lists rather than copies, so callers that
 * change them change the manager's state.
 */
package com.brinedor.starcamera.camera.model;

import java.util.ArrayList;

public class FilterInfoManager {
    private static final String TAG = "FilterInfoManager";
    /**
     * Refilled in place by setTempInfo and never reassigned, so a reference obtained from
     * getOnlineTempInfo keeps seeing later updates.
     */
    private ArrayList<FilterInfo> onlineTempInfo = new ArrayList<>();
    /**
     * Filled once by initLocalFilters from the constructor; nothing here reassigns it, so it is
     * not null after construction.
     */
    private ArrayList<FilterInfo> commonFilters = new ArrayList<>();
    /**
     * Shared instance created by getInstance; it stays null until the first call.
     */
    private static FilterInfoManager instance;


    /**
     * Clears the existing list and then copies the given entries into it. A null argument leaves
     * the current entries untouched, while an empty list clears them.
     */
    public void setTempInfo(ArrayList<FilterInfo> tmpInfo) {
        if (tmpInfo != null) {
            onlineTempInfo.clear();
            onlineTempInfo.addAll(tmpInfo);
        }
    }

    public ArrayList<FilterInfo> getOnlineTempInfo() {
        return onlineTempInfo;
    }

    /**
     * Linear scan over the catalog in which the first entry whose id equals the argument wins, so
     * if two entries had the same id the later one could not be found. Returns null when nothing
     * matches: id 10521 or 0 yields null, while 10505 returns the entry named 05.
     */
    public FilterInfo getFilterInfoById(int id) {

        try {
            if (commonFilters != null) {
                for (FilterInfo aCommonFilters : commonFilters) {
                    if (aCommonFilters.id == id) {
                        return aCommonFilters;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the scan is printed, and the method falls through to return
            // null, the same result as a miss.
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The first call that sees no instance builds one while holding the class lock; later calls
     * return the stored instance without locking.
     */
    public static FilterInfoManager getInstance() {
        if (instance == null) {
            synchronized (FilterInfoManager .class) {
                instance = new FilterInfoManager();
            }
        }
        return instance;
    }


    /**
     * Public, so code may build managers outside getInstance; each one runs initLocalFilters and
     * owns its own catalog.
     */
    public FilterInfoManager() {
        initLocalFilters();
    }
    /**
     * In the usual case the catalog itself is returned. The fallback is a fresh empty list on each
     * call, so anything added to it would not reach the manager.
     */
    public ArrayList<FilterInfo> getFilterInfos() {
        return commonFilters != null ? commonFilters : new ArrayList<FilterInfo>();
    }

    /**
     * Builds the catalog in a fixed order, which is the order getFilterInfos exposes. Ids must
     * stay distinct for getFilterInfoById. The first entry uses 10000 and the rest run from 10501
     * to 10520, each name matching the id's last two digits (10507 is named 07).
     */
    private void initLocalFilters() {
        FilterInfo filterInfo = new FilterInfo();
        filterInfo.id = 10000;
        filterInfo.name = "OR";
        filterInfo.icon = "filtericon/OR.png";
        filterInfo.lutPath = "";
        // Every entry in the catalog is tagged ResType.ASSET.
        filterInfo.resType = ResType.ASSET;
       commonFilters.add(filterInfo);

        FilterInfo filterInfo1 = new FilterInfo();
        filterInfo1.id = 10501;
        filterInfo1.name = "01";
        filterInfo1.icon = "filtericon/01.png";
        filterInfo1.lutPath = "paletteFilter/205.png";
        filterInfo1.resType = ResType.ASSET;
        commonFilters.add(filterInfo1);

        FilterInfo filterInfo2 = new FilterInfo();
        filterInfo2.id = 10502;
        filterInfo2.name = "02";
        filterInfo2.icon = "filtericon/02.png";
        filterInfo2.lutPath = "paletteFilter/206.png";
        filterInfo2.resType = ResType.ASSET;
        commonFilters.add(filterInfo2);

        FilterInfo filterInfo3 = new FilterInfo();
        filterInfo3.id = 10503;
        filterInfo3.name = "03";
        filterInfo3.icon = "filtericon/03.png";
        filterInfo3.lutPath = "paletteFilter/207.png";
        filterInfo3.resType = ResType.ASSET;
        commonFilters.add(filterInfo3);

        FilterInfo filterInfo4 = new FilterInfo();
        filterInfo4.id = 10504;
        filterInfo4.name = "04";
        filterInfo4.icon = "filtericon/04.png";
        filterInfo4.lutPath = "paletteFilter/208.png";
        filterInfo4.resType = ResType.ASSET;
        commonFilters.add(filterInfo4);

        FilterInfo filterInfo5 = new FilterInfo();
        filterInfo5.id = 10505;
        filterInfo5.name = "05";
        filterInfo5.icon = "filtericon/05.png";
        filterInfo5.lutPath = "paletteFilter/209.png";
        filterInfo5.resType = ResType.ASSET;
        commonFilters.add(filterInfo5);

        FilterInfo filterInfo6 = new FilterInfo();
        filterInfo6.id = 10506;
        filterInfo6.name = "06";
        filterInfo6.icon = "filtericon/06.png";
        filterInfo6.lutPath = "paletteFilter/210.png";
        filterInfo6.resType = ResType.ASSET;
        commonFilters.add(filterInfo6);

        FilterInfo filterInfo7 = new FilterInfo();
        filterInfo7.id = 10507;
        filterInfo7.name = "07";
        filterInfo7.icon = "filtericon/07.png";
        filterInfo7.lutPath = "paletteFilter/211.png";
        filterInfo7.resType = ResType.ASSET;
        commonFilters.add(filterInfo7);

        FilterInfo filterInfo8 = new FilterInfo();
        filterInfo8.id = 10508;
        filterInfo8.name = "08";
        filterInfo8.icon = "filtericon/08.png";
        filterInfo8.lutPath = "paletteFilter/212.png";
        filterInfo8.resType = ResType.ASSET;
        commonFilters.add(filterInfo8);

        FilterInfo filterInfo9 = new FilterInfo();
        filterInfo9.id = 10509;
        filterInfo9.name = "09";
        filterInfo9.icon = "filtericon/09.png";
        filterInfo9.lutPath = "paletteFilter/152.png";
        filterInfo9.resType = ResType.ASSET;
        commonFilters.add(filterInfo9);

        FilterInfo filterInfo10 = new FilterInfo();
        filterInfo10.id = 10510;
        filterInfo10.name = "10";
        filterInfo10.icon = "filtericon/10.png";
        filterInfo10.lutPath = "paletteFilter/87.png";
        filterInfo10.resType = ResType.ASSET;
        commonFilters.add(filterInfo10);

        FilterInfo filterInfo11 = new FilterInfo();
        filterInfo11.id = 10511;
        filterInfo11.name = "11";
        filterInfo11.icon = "filtericon/11.png";
        filterInfo11.lutPath = "paletteFilter/213.png";
        filterInfo11.resType = ResType.ASSET;
        commonFilters.add(filterInfo11);

        FilterInfo filterInfo12 = new FilterInfo();
        filterInfo12.id = 10512;
        filterInfo12.name = "12";
        filterInfo12.icon = "filtericon/12.png";
        filterInfo12.lutPath = "paletteFilter/214.png";
        filterInfo12.resType = ResType.ASSET;
        commonFilters.add(filterInfo12);
        // From entry 13 on, each entry reuses filtericon/12.png as its icon and is told apart only
        // by id, name and lutPath.
        FilterInfo filterInfo13 = new FilterInfo();
        filterInfo13.id = 10513;
        filterInfo13.name = "13";
        filterInfo13.icon = "filtericon/12.png";
        filterInfo13.lutPath = "paletteFilter/195.png";
        filterInfo13.resType = ResType.ASSET;
        commonFilters.add(filterInfo13);
        FilterInfo filterInfo14 = new FilterInfo();
        filterInfo14.id = 10514;
        filterInfo14.name = "14";
        filterInfo14.icon = "filtericon/12.png";
        filterInfo14.lutPath = "paletteFilter/196.png";
        filterInfo14.resType = ResType.ASSET;
        commonFilters.add(filterInfo14);
        FilterInfo filterInfo15 = new FilterInfo();
        filterInfo15.id = 10515;
        filterInfo15.name = "15";
        filterInfo15.icon = "filtericon/12.png";
        filterInfo15.lutPath = "paletteFilter/197.png";
        filterInfo15.resType = ResType.ASSET;
        commonFilters.add(filterInfo15);

        FilterInfo filterInfo16 = new FilterInfo();
        filterInfo16.id = 10516;
        filterInfo16.name = "16";
        filterInfo16.icon = "filtericon/12.png";
        // Entries 16 through 20 point at .jpg files rather than .png. Entries 16 and 17 share the
        // same lutPath, so they differ only in id and name.
        filterInfo16.lutPath = "paletteFilter/219.jpg";
        filterInfo16.resType = ResType.ASSET;
        commonFilters.add(filterInfo16);
        FilterInfo filterInfo17 = new FilterInfo();
        filterInfo17.id = 10517;
        filterInfo17.name = "17";
        filterInfo17.icon = "filtericon/12.png";
        filterInfo17.lutPath = "paletteFilter/219.jpg";
        filterInfo17.resType = ResType.ASSET;
        commonFilters.add(filterInfo17);
        FilterInfo filterInfo18 = new FilterInfo();
        filterInfo18.id = 10518;
        filterInfo18.name = "18";
        filterInfo18.icon = "filtericon/12.png";
        filterInfo18.lutPath = "paletteFilter/220.jpg";
        filterInfo18.resType = ResType.ASSET;
        commonFilters.add(filterInfo18);
        FilterInfo filterInfo19 = new FilterInfo();
        filterInfo19.id = 10519;
        filterInfo19.name = "19";
        filterInfo19.icon = "filtericon/12.png";
        filterInfo19.lutPath = "paletteFilter/221.jpg";
        filterInfo19.resType = ResType.ASSET;
        commonFilters.add(filterInfo19);
        // Last entry added. A new built-in filter appended after it takes the next position in
        // getFilterInfos and needs an id not used above.
        FilterInfo filterInfo20 = new FilterInfo();
        filterInfo20.id = 10520;
        filterInfo20.name = "20";
        filterInfo20.icon = "filtericon/12.png";
        filterInfo20.lutPath = "paletteFilter/222.jpg";
        filterInfo20.resType = ResType.ASSET;
        commonFilters.add(filterInfo20);

    }

}
