// Stand-in for CWAC provider's StreamProvider: not served here. It hands on to androidx.core.content.FileProvider.
package com.commonsware.cwac.provider;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Declared in the manifest like a FileProvider (with its android.support.FILE_PROVIDER_PATHS
 * meta-data); each instance registers itself under its authorities.
 */
public class StreamProvider extends FileProvider {

    private static final Map<String, StreamProvider> INSTANCES = new ConcurrentHashMap<>();

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        for (String authority : info.authority.split(";")) {
            INSTANCES.put(authority, this);
        }
    }

    public static Uri getUriForFile(String authority, File file) {
        StreamProvider provider = INSTANCES.get(authority);
        if (provider == null) {
            throw new IllegalArgumentException("No StreamProvider for authority " + authority);
        }
        return FileProvider.getUriForFile(provider.getContext(), authority, file);
    }
}
