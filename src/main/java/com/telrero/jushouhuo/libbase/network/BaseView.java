/*
 * Marker interface without methods, bounding a presenter's view type.
 */
package com.telrero.jushouhuo.libbase.network;

public interface BaseView {
}
