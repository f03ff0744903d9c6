/* Stand-in for the base library's server address holder (com.brarefen.common): the app's MyVTBUrl extends it. */
package com.brarefen.common.api;

public class VTBUrl {
}
