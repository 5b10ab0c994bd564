/*
 * Adds HTTP Basic authentication to outgoing JAX-RS client requests: for every request it builds
 * user:password from the constructor values, encodes it as UTF-8 bytes, converts those to Base64
 * and appends an Authorization header of the form Basic followed by the token. The credentials are
 * fixed per instance, so one filter serves one account.
 */
package com.ericsson.sdr.dto.ols;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.MessageFormat;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.MultivaluedMap;
import javax.xml.bind.DatatypeConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BillAuthenticatorOLS implements ClientRequestFilter {

	private final Logger logger = LoggerFactory.getLogger(BillAuthenticatorOLS.class);

	private static final String AUTHORIZATION_KEY = "Authorization";
	private static final String ENCODING_NAME = "UTF-8";
	private static final String TOKEN_FORMAT = "{0}:{1}";
	private static final String AUTH_VALUE_FORMAT = "Basic {0}"; 
	
	private final String user;
	private final String password;

	public BillAuthenticatorOLS(String user, String password) {
		this.user = user;
		this.password = password;
	}

	@Override
	public void filter(final ClientRequestContext requestContext)
			throws IOException {
		final String METHOD_NAME = "filter()";
		logger.info("Begin - {}", METHOD_NAME);
		final MultivaluedMap<String, Object> headers = requestContext.getHeaders();
		final String basicAuthentication = getBasicAuthentication();
		// add appends rather than replaces, so a request that already carries an Authorization
		// header ends up with two values.
		headers.add(AUTHORIZATION_KEY, basicAuthentication);
		logger.info("End - {}", METHOD_NAME);
	}

	private String getBasicAuthentication() {
		final String METHOD_NAME = "getBasicAuthentication()";
		logger.info("Begin - {}", METHOD_NAME);
		String headerValue = null;
		try {
			logger.debug("{} - encodig name {}", METHOD_NAME, ENCODING_NAME);
			logger.debug("{} - Creating charset to create auh string", METHOD_NAME);
			final Charset charset = getRequiredCharset(ENCODING_NAME);
			// Example: user a and password b give the token a:b, whose UTF-8 bytes encode to YTpi,
			// so the header value is Basic YTpi.
			final String token = generateToken();
			final String tokenBase64 = convert(token, charset);
			headerValue = MessageFormat.format(AUTH_VALUE_FORMAT, tokenBase64);
		} catch (UnsupportedEncodingException ex) {
			throw new IllegalStateException("Cannot encode with " + ENCODING_NAME, ex);
		}
		logger.info("End - {}", METHOD_NAME);
		return headerValue;
	}
	
	private Charset getRequiredCharset(String encoding) throws UnsupportedEncodingException {
	    return Charset.forName(encoding);
	}
	
	private String generateToken() {
		return MessageFormat.format(TOKEN_FORMAT, user, password);
	}
	
	private String convert(String token, Charset charset) {
		// The charset is passed explicitly so the bytes do not depend on the platform default
		// encoding.
		return DatatypeConverter.printBase64Binary(token.getBytes(charset));
	}
}
