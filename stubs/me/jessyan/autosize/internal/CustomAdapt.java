// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize is not served): a screen's design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
