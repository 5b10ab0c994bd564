/*
 * Program entry point that only prints an empty line.
 */
package com.ericsson.sdr.service;

public class Main {
	
	public static void main(String[] args) {
		System.out.println("");
	}

}
