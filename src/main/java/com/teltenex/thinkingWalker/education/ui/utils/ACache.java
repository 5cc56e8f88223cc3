/*
 * Stores strings and Serializable objects as files in an ACache folder under the app's cache dir.
 * get makes the folder and returns a handle, put writes a key's file, getAsString and getAsObject
 * read it back, and remove deletes it. Write errors are only printed, so a failed put goes
 * unnoticed, and the system may clear the cache dir on its own.
 */
package com.teltenex.thinkingWalker.education.ui.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * A small key-value cache kept as files in the context's cache dir, one file per key.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    /**
     * Each call builds a new handle on the same folder. mkdirs does nothing when the folder
     * exists, and its result is not checked.
     */
    public static ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "ACache");
        dir.mkdirs();
        return new ACache(dir);
    }

    private File file(String key) {
        // Keys map to file names by hashCode; for example "Aa" and "BB" both give 2112 and so
        // share one file.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both put forms write the same file, so a string put replaces an object stored under the same
     * key, and the reverse.
     */
    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void remove(String key) {
        file(key).delete();
    }

    /** Null when absent. */
    public String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            // The buffer is sized from the file length and filled in a loop because one read may
            // return fewer bytes; only the n bytes actually read are decoded.
            byte[] buf = new byte[(int) f.length()];
            int n = 0;
            while (n < buf.length) {
                int r = in.read(buf, n, buf.length - n);
                if (r < 0) break;
                n += r;
            }
            return new String(buf, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Null when absent or not stored as an object. */
    public Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A string entry read here fails the stream header, so the result is null rather than
            // text.
            return null;
        }
    }
}
