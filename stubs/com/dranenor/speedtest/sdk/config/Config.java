// Stand-in for the speed-test SDK's missing Config (the vendored SDK ships without it): a named test
// configuration, its tasks, and where the measurement server is. No server URL means the engine's
// own test server on this machine (127.0.0.1).
package com.dranenor.speedtest.sdk.config;

import java.util.ArrayList;

public final class Config {
    private final String name;
    private boolean disableResultUpload;
    private ArrayList<Task> tasks = new ArrayList<>();
    private String serverUrl;
    private int downloadBytes = 4 * 1024 * 1024;
    private int uploadBytes = 2 * 1024 * 1024;
    private int latencySamples = 10;

    private Config(String name) {
        this.name = name;
        tasks.add(Task.newThroughputTask());
    }

    /** A config of the given name, or null when no name is given. */
    public static Config newConfig(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        return new Config(name);
    }

    public String getName() {
        return name;
    }

    public boolean isDisableResultUpload() {
        return disableResultUpload;
    }

    public void setDisableResultUpload(boolean disableResultUpload) {
        this.disableResultUpload = disableResultUpload;
    }

    public ArrayList<Task> getTasks() {
        return tasks;
    }

    public void setTasks(ArrayList<Task> tasks) {
        this.tasks = tasks;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public int getDownloadBytes() {
        return downloadBytes;
    }

    public void setDownloadBytes(int downloadBytes) {
        this.downloadBytes = downloadBytes;
    }

    public int getUploadBytes() {
        return uploadBytes;
    }

    public void setUploadBytes(int uploadBytes) {
        this.uploadBytes = uploadBytes;
    }

    public int getLatencySamples() {
        return latencySamples;
    }

    public void setLatencySamples(int latencySamples) {
        this.latencySamples = latencySamples;
    }
}
