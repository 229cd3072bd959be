/*
 * Turns a view context into an attribute list in a fixed order. The instance id is added through
 * addOptional, and then the detected name and the name are added through add.
 */
package app.core

class ViewAttributeProvider(private val viewContext: ViewContext) : AttributeSource {

    override fun toAttributes(): List<AttributeData<*>> {
        val attributeList: MutableList<AttributeData<*>> = mutableListOf()
        attributeList.addOptional("view.instance_id", viewContext.instanceId())
        attributeList.add("view.detected_name", viewContext.detectedName())
        attributeList.add("view.name", viewContext.name())
        return attributeList
    }

}
