/* Stand-in for the base library's data-binding ids (com.brarefen.common): the one variable its base classes set. */
package com.brarefen.common;

public class BR {
    public static final int onClickListener = 1;
}
