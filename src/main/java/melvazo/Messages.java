package melvazo;

import java.util.ResourceBundle;

/**
 * The texts of the program's messages, from melvazo/messages.properties.
 * 
 */
public class Messages {

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
            .getBundle("melvazo.messages");

    private Messages() {
    }

    /**
     * @param key
     *            the key of the message
     * @return The text of the message
     */
    public static String getString(String key) {
        return RESOURCE_BUNDLE.getString(key);
    }
}
