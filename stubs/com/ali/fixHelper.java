package com.ali;

/**
 * Stand-in for the packer's loader. The real one binds the packed method bodies listed by id;
 * this project has no packed bodies (every method has its Java body), so fixfunc does nothing.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
