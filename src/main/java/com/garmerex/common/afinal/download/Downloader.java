/*
 * Contract for fetching a location's whole content as a byte array.
 */
package com.garmerex.common.afinal.download;

public interface Downloader {
    byte[] download(String urlString);
}
