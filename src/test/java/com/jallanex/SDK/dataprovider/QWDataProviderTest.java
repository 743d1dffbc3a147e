/*
 * Drives the cache content provider only through the application's ContentResolver. It inserts a
 * row, reads its JSON back by position key, then updates the row through the URI the insert
 * returned and reads it again.
 */
package com.jallanex.SDK.dataprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cache table round trip through the provider that the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class QWDataProviderTest {

    /**
     * Asks only for the JSON column, so getString(0) reads it. The key is bound as a selection
     * argument rather than placed in the SQL text.
     */
    private Cursor queryKey(ContentResolver resolver, String key) {
        return resolver.query(CacheContract.cacheUri(false),
                new String[]{CacheContract.JSON_DATA}, CacheContract.POSITION_KEY + "=?", new String[]{key}, null);
    }

    @Test
    public void insertUpdateAndReadBackThroughTheResolver() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CacheContract.KEY_ID, "home");
        values.put(CacheContract.POSITION_KEY, "home");
        values.put(CacheContract.JSON_DATA, "{\"a\":1}");
        // The returned URI must sit under the provider's authority, and the update reuses it to
        // address this row.
        Uri row = resolver.insert(CacheContract.cacheUri(true), values);
        assertTrue(row.toString().startsWith("content://" + ProviderConstants.AUTHORITY));

        try (Cursor c = queryKey(resolver, "home")) {
            assertTrue(c.moveToFirst());
            assertEquals("{\"a\":1}", c.getString(0));
        }
        values.put(CacheContract.JSON_DATA, "{\"a\":2}");
        assertEquals(1, resolver.update(row, values, null, null));
        try (Cursor c = queryKey(resolver, "home")) {
            // A count of 1 shows the update replaced the value rather than adding a second row for
            // the same key.
            assertEquals(1, c.getCount());
            assertTrue(c.moveToFirst());
            assertEquals("{\"a\":2}", c.getString(0));
        }
    }
}
