/*
 * Copies an array into a new ArrayList that the caller owns.
 */
package com.jallanex.SDK.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtils {

    /**
     * A new modifiable list of the array's elements; empty for a null array.
     */
    public static <T> List<T> toList(T[] array) {
        if (array == null) {
            return new ArrayList<>();
        }
        // Arrays.asList alone is fixed-size; copying into an ArrayList lets callers add and
        // remove, and later changes do not touch the array.
        return new ArrayList<>(Arrays.asList(array));
    }
}
