/*
 * Carries a bill identifier and a destination number for a notification-gateway cancel request, on
 * top of the country held by the NotificationGatewayRequest parent. Instances come either from the
 * no-argument constructor plus setters, or from builder(): the Builder collects billId, toNumber
 * and country in package-private fields, and build() hands itself to the private constructor,
 * which copies them across.
 */
package com.ericsson.sdr.dto.ngw;

import java.io.Serializable;
import java.math.BigDecimal;

public class NotificationCancelBillRequest extends NotificationGatewayRequest implements Serializable {
	private static final long serialVersionUID = 3196786290613771899L;
private BigDecimal billId;
	
	private String toNumber;

	public NotificationCancelBillRequest() {
		super();
	}

	/**
	 * Copies the three builder fields; country goes through the inherited setCountry because it is
	 * stored in the parent, not in this class.
	 */
	private NotificationCancelBillRequest(Builder builder) {
		billId = builder.billId;
		toNumber = builder.toNumber; 
		setCountry(builder.country);
	}
	
	public BigDecimal getBillId() {
		return billId;
	}

	public void setBillId(BigDecimal billId) {
		this.billId = billId;
	}

	public String getToNumber() {
		return toNumber;
	}

	public void setToNumber(String toNumber) {
		this.toNumber = toNumber;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return new StringBuilder().append("NotificationCancelBillRequest [billId=").append(billId).append(", toNumber=")
				.append(toNumber).append("]").toString();
	}
	
	public static final class Builder {

		BigDecimal billId;
		String toNumber;
		String country;
		
		public Builder billId(final BigDecimal billid){
			this.billId = billid;
			return this;
		}
		
		public Builder toNumber(final String toNumber){
			this.toNumber = toNumber;
			return this;
		}
		
		public Builder country(final String country){
			this.country = country;
			return this;
		}
		
		public NotificationCancelBillRequest build(){
			return new NotificationCancelBillRequest(this);
		}

	}
}
