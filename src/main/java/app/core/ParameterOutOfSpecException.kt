/*
 * Exception for a stage parameter outside its spec. Its toString reports only stage and parameter.
 */
package app.core

data class ParameterOutOfSpecException(val stage: String, val parameter: String) :
    ParameterException("Stage $stage's $parameter is out of spec") {

    override fun toString(): String = "ParameterOutOfSpec(stage=$stage, parameter=$parameter)"
}
