package com.adventnet.dmp.model;

/**
 * Thrown when a data model cannot be used or read.
 */
public class ModelException extends Exception {

	public ModelException(String message) {
		super(message);
	}
}
