package ru.syrevik.menu;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Конфигурация игрового меню.
 * 
 * Для кастомных путей:
 * - Кастомный логотип: указывается путь к текстуре        
 * - Кастомный фон: указывается путь к одной текстуре (будет использоваться вместо панорамы)
 * - Панорама: пути к шести текстурам
 * - Пустые значения = использовать стандартные ресурсы
 * 
 * Если указан фон, панорама не будет использоваться.
 */
public class MenuConfig {
    
    private static final Logger logger = LogManager.getLogger("MenuConfig");
    
    /**
     * Null until init runs, so loadConfig and loadResources must only be called after it is set.
     */
    private static Configuration config;
    
    // Пути к текстурам из конфигурации
    public static String customLogoPath = "";
    /**
     * These field defaults are blank, but loadConfig replaces every path with the file value, and
     * the file defaults for the logo and the background are not blank.
     */
    public static String customBackgroundPath = "";
    public static String customPanorama0Path = "";
    public static String customPanorama1Path = "";
    public static String customPanorama2Path = "";
    public static String customPanorama3Path = "";
    public static String customPanorama4Path = "";
    public static String customPanorama5Path = "";
    
    // Адрес сервера для статуса в меню
    public static String serverAddress = "";
    
    // Кэш для загруженных текстур
    public static ResourceLocation customLogoTexture = null;
    public static ResourceLocation customBackgroundTexture = null;
    /**
     * Null until loadResources runs, and getPanoramaTextures falls back to the vanilla set until
     * then. After loading it always holds exactly six entries.
     */
    public static ResourceLocation[] customPanoramaTextures = null;
    
    // Стандартные значения для fallback
    private static final ResourceLocation DEFAULT_LOGO_TEXTURE = 
        new ResourceLocation("textures/gui/title/minecraft.png");
    
    /**
     * Keep six entries, indexed by panorama face, because loadResources reads entries 0 to 5 by
     * index.
     */
    private static final ResourceLocation[] DEFAULT_PANORAMA_TEXTURES = {
        new ResourceLocation("textures/gui/title/background/panorama_0.png"),
        new ResourceLocation("textures/gui/title/background/panorama_1.png"),
        new ResourceLocation("textures/gui/title/background/panorama_2.png"),
        new ResourceLocation("textures/gui/title/background/panorama_3.png"),
        new ResourceLocation("textures/gui/title/background/panorama_4.png"),
        new ResourceLocation("textures/gui/title/background/panorama_0.png") // Зеркалирование
    };
    
    /**
     * Инициализация конфигурации.
     * Вызывается из основного класса мода в preInit события FMLPreInitializationEvent.
     */
    public static void init(FMLPreInitializationEvent event) {
        // Путь к файлу конфигурации: .minecraft/config/GuiMainMenu.cfg
        File configFile = new File(event.getModConfigurationDirectory(), "GuiMainMenu.cfg");
        config = new Configuration(configFile);
        
        loadConfig();
    }
    
    /**
     * Загружает значения из конфигурации.
     */
    private static void loadConfig() {
        config.addCustomCategoryComment("menu", "Настройки главного меню");
        
        // Пути к текстурам
        customLogoPath = config.getString(
            "customLogoPath", "menu", "textures/gui/title/background/logo.png",
            "Путь к кастомному логотипу (например: textures/gui/title/custom_logo.png). Оставьте пустым для использования стандартного логотипа."
        );
        
        // Because this default is not blank, a freshly generated file selects the single
        // background, and the panorama stays unused until the value is cleared.
        customBackgroundPath = config.getString(
            "customBackgroundPath", "menu", "textures/gui/title/background/bg.png",
            "Путь к кастомному фону (одна картинка, например: textures/gui/title/background/bg.png). Файл должен находиться в assets/Demos/textures/... Если указано, будет использоваться вместо панорамы. Оставьте пустым для использования панорамы."
        );
        
        customPanorama0Path = config.getString(
            "customPanorama0Path", "menu", "",
            "Путь к кастомной панораме 0 (фон). Оставьте пустым для использования стандартной."
        );
        
        customPanorama1Path = config.getString(
            "customPanorama1Path", "menu", "",
            "Путь к кастомной панораме 1 (фон). Оставьте пустым для использования стандартной."
        );
        
        customPanorama2Path = config.getString(
            "customPanorama2Path", "menu", "",
            "Путь к кастомной панораме 2 (фон). Оставьте пустым для использования стандартной."
        );
        
        customPanorama3Path = config.getString(
            "customPanorama3Path", "menu", "",
            "Путь к кастомной панораме 3 (фон). Оставьте пустым для использования стандартной."
        );
        
        customPanorama4Path = config.getString(
            "customPanorama4Path", "menu", "",
            "Путь к кастомной панораме 4 (фон). Оставьте пустым для использования стандартной."
        );
        
        customPanorama5Path = config.getString(
            "customPanorama5Path", "menu", "",
            "Путь к кастомной панораме 5 (фон). Оставьте пустым для использования стандартной."
        );
        
        serverAddress = config.getString(
            "serverAddress", "menu", "",
            "Адрес сервера для статуса в меню (например: localhost:25565). Оставьте пустым, чтобы не показывать статус."
        );
        
        // Сохраняем конфигурацию, если были изменения
        if (config.hasChanged()) {
            // getString adds any missing key with its default and marks the configuration changed.
            // The file is therefore written when keys are new and left untouched otherwise.
            config.save();
        }
        
        // Загружаем текстуры на основе путей из конфигурации
        loadResources();
    }
    
    /**
     * Загружает текстуры на основе путей из конфигурации.
     */
    private static void loadResources() {
        // Для ResourceLocation используем lowercase версию MODID (требование Minecraft)
        String modId = Demos.MODID.toLowerCase();
        
        // Логотип
        logger.info("Путь к логотипу из конфига: '" + customLogoPath + "'");
        // A blank logo path is replaced here, so after this step it is never blank and
        // useCustomLogo returns true.
        if (customLogoPath == null || customLogoPath.trim().isEmpty()) {
            // Если путь пустой, используем значение из дефолтной конфигурации
            customLogoPath = "textures/gui/title/background/logo.png";
            logger.info("Путь к логотипу пустой, используется значение по умолчанию: " + customLogoPath);
        }
        
        if (customLogoPath != null && !customLogoPath.trim().isEmpty()) {
            // Путь указан в конфигурации - используем его
            if (customLogoPath.startsWith("textures/")) {
                customLogoTexture = new ResourceLocation(modId, customLogoPath);
                logger.info("Загружен кастомный логотип: " + customLogoTexture + " (путь: " + customLogoPath + ")");
            } else {
                customLogoTexture = new ResourceLocation(customLogoPath);
                logger.info("Загружен кастомный логотип: " + customLogoTexture);
            }
        } else {
            // Используем стандартный ресурс только если путь действительно пустой
            customLogoTexture = DEFAULT_LOGO_TEXTURE;
            logger.info("Кастомный логотип не указан, используется стандартный: " + DEFAULT_LOGO_TEXTURE);
        }
        
        // Фон (одна картинка вместо панорамы)
        if (customBackgroundPath != null && !customBackgroundPath.trim().isEmpty()) {
            // Путь указан в конфигурации - используем его
            if (customBackgroundPath.startsWith("textures/")) {
                // Используем lowercase версию MODID для путей вида textures/...
                customBackgroundTexture = new ResourceLocation(modId, customBackgroundPath);
                logger.info("Загружен кастомный фон: " + customBackgroundTexture + " (путь: " + customBackgroundPath + ")");
            } else if (customBackgroundPath.contains(":")) {
                // Полный путь с доменом (modid:texture) - используем как есть
                customBackgroundTexture = new ResourceLocation(customBackgroundPath);
                // A background path with neither the textures/ prefix nor a colon still lands in
                // the mod domain in the next branch. A logo path of the same form goes to the
                // vanilla domain.
                logger.info("Загружен кастомный фон: " + customBackgroundTexture);
            } else {
                // Относительный путь добавляем с lowercase modId
                customBackgroundTexture = new ResourceLocation(modId, customBackgroundPath);
                logger.info("Загружен кастомный фон: " + customBackgroundTexture + " (путь: " + customBackgroundPath + ")");
            }
        } else {
            // Кастомный фон не указан - будет использоваться панорама
            customBackgroundTexture = null;
            // A null background is what makes useSimpleBackground false and lets the panorama
            // show.
            logger.info("Кастомный фон не указан, будет использоваться панорама");
        }
        
        // Панорама (6 текстур)
        List<ResourceLocation> panorama = new ArrayList<>();
        String[] panoramaPaths = {
            customPanorama0Path, customPanorama1Path, customPanorama2Path,
            customPanorama3Path, customPanorama4Path, customPanorama5Path
        };
        
        // Each face uses its own path if set and the vanilla face otherwise. Face 5 alone first
        // falls back to the custom path of face 0. If only face 0 is set, faces 0 and 5 are custom
        // and faces 1 to 4 are vanilla.
        for (int i = 0; i < 6; i++) {
            if (panoramaPaths[i] != null && !panoramaPaths[i].trim().isEmpty()) {
                // Путь указан в конфигурации - используем его
                if (panoramaPaths[i].startsWith("textures/")) {
                    // Используем lowercase версию MODID для путей вида textures/...
                    panorama.add(new ResourceLocation(modId, panoramaPaths[i]));
                } else {
                    panorama.add(new ResourceLocation(panoramaPaths[i]));
                }
            } else if (i == 5 && panoramaPaths[0] != null && !panoramaPaths[0].trim().isEmpty()) {
                // Зеркалирование: если panorama_0 указан, используем его для 5
                if (panoramaPaths[0].startsWith("textures/")) {
                    panorama.add(new ResourceLocation(modId, panoramaPaths[0]));
                } else {
                    panorama.add(new ResourceLocation(panoramaPaths[0]));
                }
            } else {
                // Используем стандартный ресурс только если путь действительно пустой
                panorama.add(DEFAULT_PANORAMA_TEXTURES[i]);
            }
        }
        
        // The loop adds exactly one entry per face, so the six-slot array is filled in place.
        customPanoramaTextures = panorama.toArray(new ResourceLocation[6]);
    }
    
    /**
     * Получает текстуру логотипа (из конфигурации или стандартную).
     */
    public static ResourceLocation getLogoTexture() {
        // Falls back only while loadResources has not run. Afterwards customLogoTexture is always
        // set.
        return customLogoTexture != null ? customLogoTexture : DEFAULT_LOGO_TEXTURE;
    }
    
    /**
     * Получает текстуры панорамы (из конфигурации или стандартные).
     */
    public static ResourceLocation[] getPanoramaTextures() {
        return customPanoramaTextures != null ? customPanoramaTextures : DEFAULT_PANORAMA_TEXTURES;
    }
    
    /**
     * Проверяет, нужно ли использовать простой фон вместо панорамы.
     * Если кастомный фон указан, используем его вместо панорамы.
     */
    public static boolean useSimpleBackground() {
        // True whenever the background path is not blank, which includes the generated default.
        return customBackgroundTexture != null;
    }
    
    /**
     * Получает текстуру фона (один файл вместо панорамы).
     * Возвращает null, если кастомный фон не указан.
     */
    public static ResourceLocation getBackgroundTexture() {
        // Null exactly when useSimpleBackground returns false.
        return customBackgroundTexture;
    }
    
    /**
     * Проверяет, используется ли кастомный логотип.
     */
    public static boolean useCustomLogo() {
        // Reads the path rather than the texture, so it reflects the blank-path substitution made
        // in loadResources.
        return customLogoPath != null && !customLogoPath.trim().isEmpty();
    }
}
