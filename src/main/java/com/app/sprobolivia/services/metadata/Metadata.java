package com.app.sprobolivia.services.metadata;

/**
 * Artist and song of a stream title "Artist - Song"; a title without " - " is all song, with no
 * artist.
 */
public class Metadata {
    private final String artist;
    private final String song;

    public Metadata(String streamTitle) {
        // Splits at the first " - ": "A - B - C" gives artist "A" and song "B - C". A null title
        // throws.
        int dash = streamTitle.indexOf(" - ");
        if (dash < 0) {
            artist = null;
            song = streamTitle;
        } else {
            artist = streamTitle.substring(0, dash);
            song = streamTitle.substring(dash + 3);
        }
    }

    public String getArtist() {
        return artist;
    }

    public String getSong() {
        return song;
    }
}
