/* Stand-in for the base library's presenter type (com.brarefen.common): the screens only name it. */
package com.brarefen.common.base;

public class BasePresenter {
}
