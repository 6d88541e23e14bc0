// Stand-in for the fiscal register driver's interface: only the members the settings screens call.
package ru.obvonex.drivers10.fptr;

public interface IFptr {
    /** The driver's current settings as JSON object text. */
    String getSettings();

    void setParam(int paramId, String value);

    /** Puts the choices of the mapping named by parameter 65652 into parameter 65653, as JSON array text. */
    void utilMapping();

    /** The parameter's value, or "" when it is not set. */
    String getParamString(int paramId);

    void destroy();
}
