/*
 * Checked exception whose message is built from a field name, either as a null or invalid field
 * with its expected type, or as a badly formatted field.
 */
package com.ericsson.sdr.exceptions;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * This exception represents a null, invalid or badly formatted field in an upload.
 */
public class UploadFieldException extends Exception implements Serializable {

    private static final long serialVersionUID = 2523335699548994552L;
    /**
     * {0} takes the field name and {1} the expected type, so ("monto", "numerico") gives "Campo
     * monto nulo o no valido, debe ser numerico".
     */
    private static final String EXCEPTION_MESSAGE = "Campo {0} nulo o no valido, debe ser {1}";
    private static final String EXCEPTION_MESSAGE_FORMAT = "Formato de campo {0} no valido";

    public UploadFieldException(final String fieldName, final String fieldType) {
        super(MessageFormat.format(EXCEPTION_MESSAGE, fieldName, fieldType));
    }

    /**
     * The one-argument form uses the format message, so only the field name is filled in.
     */
    public UploadFieldException(final String fieldName) {
        super(MessageFormat.format(EXCEPTION_MESSAGE_FORMAT, fieldName));
    }

}
