/*
 * Node that holds raw data text under the name "#data"; its outer HTML is just that text.
 */
package app.core;

import java.io.IOException;

public class DataNode extends ElementNode {
    public DataNode(String data) {
        this.data = data;
    }

    @Override
    public String nodeName() {
        return "#data";
    }

    @Override
    void appendHead(Appendable appendable, int i, OutputSettings.Syntax syntax) throws IOException {
        // The data is appended exactly as stored, with no escaping in this method, and the tail
        // writes nothing.
        appendable.append(getWholeData());
    }

    @Override
    void appendTail(Appendable appendable, int i, OutputSettings.Syntax syntax) {
    }

    @Override
    public DataNode clone() {
        return (DataNode) super.clone();
    }

    public String getWholeData() {
        return getData();
    }

    @Override
    public String toString() {
        return outerHtml();
    }
}
