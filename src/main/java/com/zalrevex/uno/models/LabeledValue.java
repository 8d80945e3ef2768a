/*
 * Holds a key and value with no setters; toString returns the key, so any text rendering of it
 * shows the key rather than the value.
 */
package com.zalrevex.uno.models;

public class LabeledValue
{
    private String key;
    private String value;

    public LabeledValue(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }

    @Override
    public String toString()
    {
        return key;
    }
}
