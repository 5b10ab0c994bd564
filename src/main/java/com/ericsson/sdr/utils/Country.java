package com.ericsson.sdr.utils;

/**
 * Supported countries with a numeric id, ISO alpha-2 and alpha-3 codes, and the international
 * dialing prefix.
 */
public enum Country {
	GT(1,"Guatemala", "GT", "GTM", 502),
	SV(2,"El Salvador", "SV", "SLV", 503),
	CR(3,"Costa Rica", "CR", "CRI", 506),
	NI(4,"Nicaragua", "NI", "NIC", 505),
	PA(5,"Panama", "PA", "PAN", 507);
	
	private final Integer countryId;
	private final String countryName;
	private final String A2Code;
	private final String A3Code;
	private final Integer codArea;

	Country(Integer countryId, String countryName, String A2Code, String A3Code, Integer codArea) {
		this.countryId = countryId;
		this.countryName = countryName;
		this.A2Code = A2Code;
		this.A3Code = A3Code;
		this.codArea = codArea;
	}
	
	public String getCountryName() {
		return countryName;
	}

	public String getA2Code() {
		return A2Code;
	}

	public String getA3Code() {
		return A3Code;
	}

	public Integer getCodArea() {
		return codArea;
	}

	public Integer getCountryId() {
		return countryId;
	}



	/**
	 * Compara el código internacional (A2) del país con el código dado
	 * @param A2Code
	 */
	public boolean compareA2Code(String A2Code){
		// Exact, case-sensitive match. A null argument throws NullPointerException.
		if(this.A2Code.compareTo(A2Code)==0)
			return true;
		return false;
	}

	/**
	 * Búsqueda de país por código de área
	 * @param codArea
	 */
	public static boolean isCodAreaValid(String codArea){
		// Compares the prefix in its decimal text form, so "502" matches Guatemala but " 502" or
		// "0502" does not.
		for(Country country : Country.values()){
			if(country.getCodArea().toString().compareTo(codArea)==0)
				return true;
		}		
		return false;
	}

	/**
	 * Búsqueda de país por código internacional (A2)
	 * @param A2Code
	 */
	public static boolean isA2CodeValid(String A2Code){
		// Case-sensitive, so "gt" is not accepted.
		for(Country country : Country.values()){
			if(country.getA2Code().compareTo(A2Code)==0)
				return true;
		}		
		return false;
	}
		
	
	
	/**
	 * Búsqueda de país por id
	 * @param paisId
	 * @return Country
	 */
	public static Country getCountryById(Long paisId){
		// Returns null when no id matches, so callers must handle the null.
		for(Country country : Country.values()){
			// The id goes through its decimal text. A null id becomes "null" and throws
			// NumberFormatException, and a value above Integer.MAX_VALUE throws too.
			if(country.getCountryId().equals(Integer.valueOf(String.valueOf(paisId)))){
				return country;
			}
		}
		return null;
	}	
	
}
