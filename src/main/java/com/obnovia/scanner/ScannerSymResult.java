package com.obnovia.scanner;

/**
 * Receives each barcode the scan service decodes as its symbology name first, then its text.
 */
public interface ScannerSymResult {
    void onResult(String symbology, String text);
}
