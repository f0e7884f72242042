// Stand-in for the deep-link SDK's PreinstallTask: the attribution service can't be had here, so only the local preinstall file is read
package sdk.links.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.json.JSONObject;

/** Reads the link parameters a device maker left in a local JSON file and hands them to the manager. */
public class PreinstallTask implements Runnable {

    private final String path;
    private final DeepLinkManager manager;
    private final Context context;

    public PreinstallTask(String path, DeepLinkManager manager, Context context) {
        this.path = path;
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            manager.setLatestParams(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            DeepLinkLog.warn("Preinstall file not read: " + e.getMessage());
        }
    }
}
