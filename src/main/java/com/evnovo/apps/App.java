package com.evnovo.apps;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * One of the maker's games in the catalog. Every field is a string; the description comes from a
 * text file bundled beside the entry's class.
 */
public class App {
    public String name;
    public String logo;
    public String apk;
    public String version;
    public String required_os;
    public String size;
    public String description;
    public String url_market;
    public String url;

    // the text of a file bundled in the entry's package, read through the class loader
    protected final String read_file(String fileName) {
        try (InputStream in = getClass().getResourceAsStream(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
