/*
 * Collects the fixed Spanish texts shown to users for validation prompts, empty results, data
 * source and database errors, file reading failures and process outcomes. Callers refer to these
 * constants rather than repeating literals, so one edit here changes the text everywhere it is
 * shown.
 */
package com.ericsson.sdr.utils;

public class Messages {
    public static final String SELECCIONE_DISTRIBUIDOR = "Seleccione un distribuidor.";
    public static final String SELECCIONE_BODEGA = "Seleccione una bodega.";
    public static final String SELECCIONE_BODEGA_ORIGEN = "Seleccione bodega origen";
    public static final String SELECCIONE_RUTA = "Seleccione una ruta.";
    public static final String RANGO_FECHAS_INCORRECTO = "El rango de fechas es incorrecto.";
    public static final String SIN_DATOS_CON_PARAMETROS_SELECCIONADOS = "No existe informacion con los parametros seleccionados";
    public static final String ERROR_FUENTE_DATOS = "Ocurrio un error con la fuente de datos.";
    public static final String ERROR_BASE_DATOS = "Ocurrio un error en la base de datos.";
    public static final String ERROR_DESCONOCIDO = "Ocurrio un error desconocido en la aplicacion.";
    public static final String ERROR_PARAMETROS_INSUFICIENTES = "Ingresar todos los parametros.";
    public static final String ERROR_LEER_ARCHIVO = "Ocurri\u00f3 un error al leer el archivo.";
    public static final String OK_EJECUCION_PROCESO = "Proceso ejecutado exitosamente";
    /**
     * The message tells the user to check the log for details, so the process that reports it is
     * expected to have logged each error.
     */
    public static final String OCURRIERON_ALGUNOS_ERRRORES_PROCESO = "Ocurrieron algunos errores ejecutando el proceso, para mas detalles consulte log.";
    public static final String ERROR_NO_EXISTE_CONFIGURACION = "No existe la configuracion.";
    public static final String SELECCIONE_PROCESO = "Seleccione un proceso";
    public static final String OK = "OK";
    public static final String ASIGNACION_ARTICULOS = "Asignaci\u00f3n de articulos";
    public static final String SELECCIONE_ARTICULO = "Seleccione art\u00edculo";
    public static final String LOTE_NO_INGRESADO = "No ha ingresado el lote.";
    
    /**
     * The private constructor prevents instances; the class only carries constants.
     */
    private Messages(){}
}
