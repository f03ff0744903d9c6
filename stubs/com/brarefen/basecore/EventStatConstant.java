/* Stand-in for the statistics SDK's page names (com.brarefen.basecore). */
package com.brarefen.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB3 = "tab3";
    public static final String PAGE_TAB5 = "tab5";
}
