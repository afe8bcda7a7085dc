/*
 * Builds fixed lists of barcode formats once, when the class loads: four retail product formats, a
 * one-dimensional list holding those plus four more, and one-entry lists for QR and Data Matrix.
 * Callers read the public lists to choose which formats a decoder looks for.
 */
package com.uuzuche.lib_zxing.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;
import java.util.regex.Pattern;

public final class BarcodeFormats {
	private static Vector<BarcodeFormat> productFormats;
	public static final Vector<BarcodeFormat> oneDFormats;
	public static final Vector<BarcodeFormat> qrFormats;
	public static final Vector<BarcodeFormat> dataMatrixFormats;

	static {
		Pattern.compile(",");
		productFormats = new Vector<BarcodeFormat>(5);
		productFormats.add(BarcodeFormat.UPC_A);
		productFormats.add(BarcodeFormat.UPC_E);
		productFormats.add(BarcodeFormat.EAN_13);
		productFormats.add(BarcodeFormat.EAN_8);

		// Sized for the four product formats plus the four added below, so all eight fit without
		// the vector growing.
		oneDFormats = new Vector<BarcodeFormat>(productFormats.size() + 4);
		oneDFormats.addAll(productFormats);
		oneDFormats.add(BarcodeFormat.CODE_39);
		oneDFormats.add(BarcodeFormat.CODE_93);
		oneDFormats.add(BarcodeFormat.CODE_128);
		oneDFormats.add(BarcodeFormat.ITF);

		qrFormats = new Vector<BarcodeFormat>(1);
		qrFormats.add(BarcodeFormat.QR_CODE);
		dataMatrixFormats = new Vector<BarcodeFormat>(1);
		dataMatrixFormats.add(BarcodeFormat.DATA_MATRIX);
	}
}
