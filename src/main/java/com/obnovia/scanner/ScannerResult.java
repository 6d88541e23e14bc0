package com.obnovia.scanner;

/**
 * Receives the text of each barcode the scan service decodes.
 */
public interface ScannerResult {
    void onResult(String text);
}
