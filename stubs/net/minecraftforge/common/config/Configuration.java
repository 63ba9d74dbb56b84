// Стенд Forge 1.7.10: файл настроек в формате .cfg Forge (категория { S:ключ=значение } и комментарии #), UTF-8.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only S: string lines are read. Forge's parser also reads I:, B:, D: and list properties, which
 * here are skipped and then dropped from the file on the next save.
 */
public class Configuration {
    private final File file;
    private final Map<String, Map<String, String>> categories = new LinkedHashMap<>();
    private final Map<String, String> comments = new HashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) {
            return;
        }
        try {
            String category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).trim();
                } else if (line.equals("}")) {
                    // A closing brace always returns to no category, so categories nested inside
                    // another, which Forge supports, are not kept.
                    category = null;
                } else if (category != null && line.startsWith("S:") && eq > 0) {
                    category(category).put(line.substring(2, eq), line.substring(eq + 1));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Map<String, String> category(String name) {
        return categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public void addCustomCategoryComment(String category, String comment) {
        comments.put(category, comment);
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        comments.put(category + "." + name, comment);
        if (!category(category).containsKey(name)) {
            category(category).put(name, defaultValue);
            changed = true;
        }
        return category(category).get(name);
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        StringBuilder text = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, Map<String, String>> category : categories.entrySet()) {
            text.append('\n');
            comment(text, "", category.getKey());
            text.append(category.getKey()).append(" {\n");
            for (Map.Entry<String, String> property : category.getValue().entrySet()) {
                comment(text, "    ", category.getKey() + "." + property.getKey());
                text.append("    S:").append(property.getKey()).append('=').append(property.getValue()).append('\n');
            }
            text.append("}\n");
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        changed = false;
    }

    private void comment(StringBuilder text, String indent, String key) {
        if (comments.containsKey(key)) {
            text.append(indent).append("# ").append(comments.get(key)).append('\n');
        }
    }
}
