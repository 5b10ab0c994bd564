/*
 * Entry point that only prints an empty line, like Main.
 */
package com.ericsson.sdr.service;

public class MainTest {

	public static void main(String[] args) {
		System.out.println("");
	}

}
