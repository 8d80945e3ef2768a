/*
 * Pairs an id with a name; getId returns the id, and toString is the only way to read the name.
 */
package com.zalrevex.uno.models;

public class NamedOption
{
    private String id;
    private String name;

    public NamedOption(String id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public String getId()
    {
        return id;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
