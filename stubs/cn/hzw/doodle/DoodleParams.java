/* Plain stand-in for the doodle library's start parameters (cn.hzw.doodle). */
package cn.hzw.doodle;

import java.io.Serializable;

public class DoodleParams implements Serializable {
    public boolean mIsFullScreen;
    public String mImagePath;
    public float mPaintUnitSize;
    public int mPaintColor;
    public boolean mSupportScaleItem;
}
