// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Object>
{
	final Map<String, Object> defaults = new LinkedHashMap<>();
	boolean copyDefaults;
	Path file;

	public List<String> getStringList(String path)
	{
		// With no value and no default this throws, where Bukkit returns an empty list.
		return new ArrayList<>((List<String>) getOrDefault(path, defaults.get(path)));
	}

	public void set(String path, Object value) { put(path, value); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	public void load(Path file) throws IOException
	{
		this.file = file;
		if (Files.exists(file))
			putAll(new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")));
	}

	public void save()
	{
		if (copyDefaults)
			defaults.forEach(this::putIfAbsent);
		try
		{
			Files.createDirectories(file.getParent());
			Files.write(file, new Yaml().dump(this).getBytes("UTF-8"));
		}
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
