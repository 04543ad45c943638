/*
 * Central catalog of log and error texts for the server, its web services, external converters,
 * signing keystores, fonts, schemas and license display, plus one helper that renders a text with
 * arguments. Most texts use SLF4J-style {} placeholders, which format fills from its arguments
 * from left to right. The license texts near the end use printf-style specifiers instead and so
 * need String.format. Every member is static, so the texts and the helper are used without an
 * instance.
 */
package net.mimefen.system;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

public final class Messages
{

  /**
   * Lifecycle texts without placeholders; they can be logged as they are, without formatting.
   */
  public static final String SERVER_STARTING_SHUTDOWN = "Starting server shutdown";
  public static final String SERVER_SHUTDOWN_FINISHED = "Server shutdown finished";

  /**
   * The {} placeholders are positional: the first argument fills the first pair, so callers must
   * pass values in the order the sentence reads, here service name, then instance count, then
   * queue size for the started message.
   */
  public static final String SERVER_INSTANCE_STOPPED = "Web service '{}' stopped";
  public static final String SERVER_INSTANCE_STARTED = "Web service '{}' with '{}' instance(s) and queue size '{}' started";
  public static final String SERVER_INSTANCE_WAITING = "Waiting for '{}' remaining '{}' instance(s)";
  /**
   * Per-request texts share the order instance first, job second; the latency text adds the limit
   * in seconds as a third value, e.g. 2, 17, 30 gives "Stopping instance '2' for job '17' because
   * the maximum execution time of '30' second(s) was reached".
   */
  public static final String SERVER_INSTANCE_CANCELING = "Canceling instance '{}' for job '{}', because server is shutting down";
  public static final String SERVER_INSTANCE_INTERRUPTED = "Aborting instance '{}' for job '{}', because the execution was interrupted";
  public static final String SERVER_INSTANCE_LATENCY_REACHED = "Stopping instance '{}' for job '{}' because the maximum execution time of '{}' second(s) was reached";
  public static final String SERVER_INSTANCE_UNHANDLED_EXCEPTION = "Stopping instance '{}' for job '{}', because an unhandled exception was detected";
  /**
   * The third argument is the maximum number of waiting requests, as the sentence reads, not a
   * count of the requests now waiting.
   */
  public static final String SERVER_INSTANCE_QUEUE_FULL = "Rejecting instance '{}' for job '{}', because the maximum of '{}' waiting requests was reached";
  /**
   * Two arguments in order: the platform name first, then the JVM architecture.
   */
  public static final String SERVER_PLATFORM = "Application runs on '{}' and '{}' architecture of the JVM";
  /**
   * The placeholder has no quotes around it, so the delay prints bare, e.g. 5 gives "Server will
   * restart in 5 second(s)".
   */
  public static final String SERVER_RESTART = "Server restart via Web service requested. Server will restart in {} second(s)";

  /**
   * Web service lifecycle texts each take the service name as their single argument, apart from
   * the fixed HTML-conversion notice among them.
   */
  public static final String WEBSERVICE_STARTING = "Starting web service '{}'";
  public static final String WEBSERVICE_ENDING = "Stopping web service '{}'";
  public static final String WEBSERVICE_TERMINATING = "Aborting web service '{}'";
  public static final String WEBSERVICE_DISABLED = "Web service '{}' is disabled in the configuration";
  public static final String WEBSERVICE_CHROMIUM_DISABLED = "Chromium bridge is disabled in the configuration. The conversion of HTML content is not possible.";
  public static final String WEBSERVICE_NOT_LICENSED = "Web service '{}' is not allowed for this license";
  public static final String WEBSERVICE_SECURITY_CONSTRAINT = "Security constraint '{}' for Web services found";

  /**
   * A plain label with no placeholder; it is kept with the texts but is not a message template.
   */
  public static final String LICENSE_PRODUCT = "mimeFen";

  /**
   * Keystore texts: the file message takes path, type and entry count in that order, while the
   * loaded-key message ends with an unquoted flag, so passing true or false prints the bare word.
   */
  public static final String SERVER_SIGN_KEYSTORE_FILE = "Using keystore '{}' (type: '{}', entries: '{}')";
  public static final String SERVER_SIGN_KEY = "Keystore contains key with alias name '{}'";
  public static final String SERVER_SIGN_KEY_LOADED = "Using key '{}' (alias '{}'; private key loaded: {})";
  public static final String SERVER_SIGN_NO_KEYSTORE_DEFINED = "No keystore file defined. Creating a generic self signed certificate.";
  public static final String SERVER_SIGN_CREATE_GENERIC_CERTIFICATE = "Using generic self signed certificate. This certificate is for test purposes only.";
  public static final String SERVER_SIGN_USING_TIMESTAMP_SERVER = "Using TSA at '{}'";
  /**
   * Three values: the first prints before the parentheses, the second inside them, and the third
   * after the word Version.
   */
  public static final String SERVER_SIGN_AVAILABLE_PROVIDER = "Installed security provider: {} ({}, Version {})";

  /**
   * The terminal name is quoted and the card flag is printed bare.
   */
  public static final String SERVER_AVAILABLE_CARD_TERMINAL = "Installed card terminal: '{}' (card available: {})";

  public static final String WEBSERVICE_PDFA_PATH = "Using PDF/A converter installation in '{}'";
  /**
   * Texts that start with "Job {}" expect the job identifier as the first argument, here followed
   * by the tool's exit code.
   */
  public static final String THREAD_PDFA_CONVERTER_ERROR_CODE = "Job {} - PDF/A converter returned with exit code {}";

  public static final String WEBSERVICE_PDFA_ICC_PATH = "Using ICC profiles in folder '{}'";

  public static final String WEBSERVICE_PDFA_FONT_PATH = "Using fonts in folder '{}'";

  /**
   * Each toolbox text takes exactly one argument, the job identifier, and differs only in the
   * operation it names.
   */
  public static final String THREAD_TOOLBOX_ENCRYPTING_DOCUMENT = "Job {} - changing encryption of the PDF document";
  public static final String THREAD_TOOLBOX_UPDATING_DOCUMENT_INFO = "Job {} - updating PDF information";
  public static final String THREAD_TOOLBOX_SPLITTING_DOCUMENT = "Job {} - splitting PDF document";
  public static final String THREAD_TOOLBOX_REDACTING_DOCUMENT = "Job {} - redacting PDF document";
  public static final String THREAD_TOOLBOX_IMAGING_DOCUMENT = "Job {} - converting PDF document into image file(s)";
  public static final String THREAD_TOOLBOX_DELETING_DOCUMENT = "Job {} - deleting page(s) in PDF document";
  public static final String THREAD_TOOLBOX_ROTATING_DOCUMENT = "Job {} - rotating page(s) in PDF document";
  public static final String THREAD_TOOLBOX_ANNOTATING_DOCUMENT = "Job {} - operating on annotations of PDF document";
  public static final String THREAD_TOOLBOX_MERGING_DOCUMENT = "Job {} - merging PDF documents";
  public static final String THREAD_TOOLBOX_OPTIONS_DOCUMENT = "Job {} - changing options in PDF document";
  public static final String THREAD_TOOLBOX_PRINT_DOCUMENT = "Job {} - printing PDF document";
  public static final String THREAD_TOOLBOX_OPTIONS_FORMS = "Job {} - processing PDF form document";
  public static final String THREAD_TOOLBOX_OPTIONS_WATERMARK = "Job {} - adding watermark to PDF document";
  public static final String THREAD_TOOLBOX_OPTIONS_EXTRACTION = "Job {} - extracting content from PDF document";
  public static final String THREAD_TOOLBOX_ADDING_XMP = "Job {} - adding XMP data to the PDF document";
  public static final String THREAD_TOOLBOX_OPTIONS_ATTACHMENT = "Job {} - working on attachments from PDF document";
  public static final String THREAD_TOOLBOX_PORTFOLIO = "Job {} - processing PDF portfolio document";
  public static final String THREAD_TOOLBOX_OUTLINE = "Job {} - changing outline of PDF document";

  public static final String WEBSERVICE_OUTSIDEIN_PATH = "Using OutsideIn installation in '{}'";
  public static final String WEBSERVICE_CHROMIUM_PATH = "Using Chromium installation in '{}'";
  public static final String WEBSERVICE_CHROMIUM_PORT = "Chromium instance '{}' is running on port '{}'";

  public static final String WEBSERVICE_OUTSIDEIN_FONT_PATH = "Using TrueType fonts in folder '{}'";
  /**
   * Same wording as the constant above but a separate constant, so changing one leaves the other's
   * output as it is.
   */
  public static final String WEBSERVICE_TOOLBOX_FONT_PATH = "Using TrueType fonts in folder '{}'";

  /**
   * Three arguments: job, exit code, and a third value printed in parentheses after the code.
   */
  public static final String THREAD_CONVERTER_ERROR_CODE = "Job {} - OutsideIn returned with exit code {} ({})";
  public static final String THREAD_CONVERTER_NODE_JS_ERROR_CODE = "Job {} - Node.js returned with exit code {}";
  public static final String THREAD_CONVERTER_FI_ERROR_CODE = "Job {} - OutsideIn FI returned with exit code {}";
  public static final String WEBSERVICE_CONVERTER_DEFAULT_FONT = "Default font 'Arial Unicode MS' is available";
  public static final String WEBSERVICE_CONVERTER_SHAREPOINT_URL = "Using SharePoint Bridge at URL '{}s'";
  public static final String WEBSERVICE_CONVERTER_OFFICE_BRIDGE_PATH = "Using Office Bridge installation in '{}'";
  /**
   * The exit code is the single argument and prints at the end in parentheses.
   */
  public static final String WEBSERVICE_CONVERTER_OFFICE_BRIDGE_WARNING = "Configuration of the OfficeBridge seems to work in the current execution context, but may cause problems in some other situations (exit code: {})";

  public static final String THREAD_URLCONVERTER_ERROR_CODE = "Job {} - Chromium returned with exit code {}";

  public static final String WEBSERVICE_TESSERACT_PATH = "Using Tesseract installation in '{}'";
  public static final String WEBSERVICE_IMAGEMAGICK_PATH = "Using ImageMagick installation in '{}'";
  public static final String THREAD_OCR_ERROR_CODE = "Job {} - Tesseract returned with exit code {}";

  /**
   * Debug texts for starting and stopping the application control and context; none of them take
   * arguments.
   */
  public static final String DEBUG_APP_CONTROL_START = "Application control started";
  public static final String DEBUG_APP_CONTROL_STOP = "Application control stopped";
  public static final String DEBUG_APP_CONTEXT_START = "Application context initialized";
  public static final String DEBUG_APP_CONTEXT_STOP = "Application context destroyed";

  /**
   * Short descriptions for HTTP 401 and 400 responses, with no placeholders.
   */
  public static final String SWAGGER_HTTP_STATUS_401 = "Invalid session token";
  public static final String SWAGGER_HTTP_STATUS_400 = "Invalid data";

  /**
   * Loading texts each take one location argument, shown in quotes.
   */
  public static final String SCHEMA_LOAD_XSD = "Loading XML schema definitions from '{}'";
  public static final String SCHEMA_LOAD_XSL = "Loading XML style definitions from '{}'";

  public static final String TEMPLATE_START = "Loading templates from '{}'";
  public static final String TEMPLATE_NOT_FOUND = "Unable to find template '{}'";

  public static final String FILE_TYPE_MANAGER_START = "Loading file type mappings from '{}'";

  /**
   * Error texts from here on follow the same {} convention.
   */
  public static final String UNEXPECTED_EXCEPTION = "Unexpected exception";
  public static final String UNABLE_TO_START_WEBSERVICE = "Unable to start web service '{}'";
  public static final String UNABLE_TO_FIND_EXECUTABLE = "Unable to find '{}' in '{}'";
  public static final String UNABLE_TO_START_EXECUTABLE_MISSING_RIGHTS = "Unable to execute '{}' (missing execution rights)";
  public static final String UNABLE_TO_START_EXECUTABLE_MISSING_LIBRARIES = "Unable to execute '{}' (process exit code '{}')";
  /**
   * Three arguments in order: service name, configured maximum, and the maximum the license
   * allows.
   */
  public static final String TO_MANY_INSTANCES_CONFIGURED = "Web service '{}': Configured value ({}) for the number of maximum instances is to high for the current license (allowed: {})";

  public static final String UNABLE_TO_CONVERT_EMAIL_MESSAGE = "Unable to convert the email message";

  /**
   * Keystore errors mostly put a cause text in the final parentheses; the alias messages take a
   * key name and an alias first.
   */
  public static final String KEYSTORE_ACCESS_ERROR = "Unable to access the '{}' keystore ({})";
  public static final String KEYSTORE_PKCS11_PROVIDER_ERROR = "Unable to initialize the PKCS#11 provider with the configuration ({})";
  public static final String KEYSTORE_USE_ERROR = "Unable to use '{}' keystore ({})";
  public static final String KEYSTORE_ALGORITHM_ERROR = "Unable to use the requested cryptographic algorithm ({})";
  public static final String KEYSTORE_CERTIFICATE_ACCESS_ERROR = "Unable to access the certificates in keystore ({})";
  public static final String KEYSTORE_ALIAS_NOT_FOUND = "Unable to find key '{}' (Alias '{}') in keystore";
  public static final String KEYSTORE_KEY_ACCESS_ERROR = "Unable to access key '{}' (Alias '{}') in the keystore ('{}')";
  public static final String KEYSTORE_KEY_LIST_IS_EMPTY = "Unable to read at least one key from the keystore";
  public static final String KEYSTORE_GENERIC_CERTIFICATE = "Unable to create a generic certificate (%s)";

  /**
   * Path checks each take the checked path as their only argument.
   */
  public static final String ICC_PROFILES_PATH_DOES_NOT_EXISTS = "ICC profile path '{}' does not exists";
  public static final String ICC_PROFILES_PATH_CANT_READ = "Unable to read from ICC profile path '{}'";
  public static final String ICC_PROFILES_PATH_NO_FILES = "The ICC profile path '{}' does not contain any profile files";

  public static final String FONT_PATH_DOES_NOT_EXISTS = "Font path '{}' does not exists";
  public static final String FONT_PATH_CANT_READ = "Unable to read from font path '{}'";
  public static final String FONT_PATH_NO_FILES_WINDOWS = "The font path '{}' does not contain any font files";
  public static final String FONT_PATH_NO_FILES_LINUX = "The font path '{}' and all sub folders does not contain any font files";
  /**
   * Takes the summed length, the character limit and the current base path, in that order.
   */
  public static final String FONT_PATH_ENTRY_TO_LONG = "The sum ({} characters) of all font paths exceeds the maximum of {} characters. Please configure a base font path (current base path: {}) with less sub paths";
  public static final String FONT_DEFAULT_FONT_NOT_AVAILABLE = "Default font 'Arial Unicode MS' not available";

  public static final String FILE_TYPES_IO_ERROR = "Unable to read file type mappings from '{}'";

  /**
   * The TSA address prints unquoted, followed by a cause in parentheses.
   */
  public static final String TSA_ACCESS_ERROR = "Unable to access TSA or to get a valid timestamp at {} ({})";

  public static final String UNABLE_TO_ADD_SECURITY_PROVIDER = "Unable to get the '{}' security provider";
  public static final String TEMPLATE_MANAGER_FAILED_TO_START = "Unable to initialize the template manager";
  public static final String WEBSERVICE_SHAREPOINT_URL_INVALID = "SharePoint Bridge URL is not valid";
  public static final String WEBSERVICE_OFFICE_ERROR = "Unable to convert document via Office Bridge:";
  public static final String WEBSERVICE_CHROMIUM_ERROR = "Unable to initialize chromium instance";

  /**
   * Schema texts take a folder or schema name as their one argument.
   */
  public static final String SCHEMA_FOLDER_ERROR = "Unable to access schema folder '{}'";
  public static final String SCHEMA_UNABLE_TO_LOAD = "Unable to find all XSD files for schema '{}'";
  public static final String SCHEMA_UNABLE_TO_PARSE = "Unable to parse the XSD files for schema '{}'";
  public static final String SCHEMA_UNABLE_TO_LOAD_XSL = "Unable to find all XSL files for the stylesheet language '{}'";
  public static final String SCHEMA_UNABLE_TO_PARSE_XSL = "Unable to parse the XSL files for the stylesheet language '{}'";

  /**
   * Constants from here on have no access modifier, so only classes in the net.mimefen.system
   * package can read them.
   */
  static final String LICENSE_COPYRIGHT = "(C) 2008-2019 Sample Vendor Inc.";
  /**
   * License texts use printf-style specifiers, not {}, so they must go through String.format;
   * passing them to format below would leave the specifiers as they are.
   */
  static final String LICENSE_LICENSEE = "Licensee       : %s";
  /**
   * The serial is zero-padded to six digits, e.g. 42 prints as 000042.
   */
  static final String LICENSE_SERIAL_NR = "Serial nr.     : %06d";
  /**
   * Two integers joined by a dot, e.g. 3 and 1 print as 3.1.
   */
  static final String LICENSE_VERSION_NR = "Version        : %d.%d";
  /**
   * Any value rendered by %s, then an integer count of days, in that order.
   */
  static final String LICENSE_EXPIRATION_DATE = "Expiration date: %s [%d day(s)]";
  /**
   * Takes %s, so either a number or the word in LICENSE_SERVER_COUNT_UNLIMITED can be passed.
   */
  static final String LICENSE_SERVER_COUNT = "Max. instances : %s";
  static final String LICENSE_ALLOWED_MODULES = "Modules        : %s";
  static final String LICENSE_NOTICE = "License notice : %s";

  static final String LICENSE_SERVER_COUNT_UNLIMITED = "unlimited";
  /**
   * Fixed status and error texts with no specifiers.
   */
  static final String LICENSE_HAS_EXPIRED = "LICENSE HAS EXPIRED!";
  static final String LICENSE_NOT_VALID_FOR_VERSION = "LICENSE NOT VALID FOR CURRENT VERSION!";
  static final String LICENSE_DEMO_MODE = "RUNNING IN DEMO-MODE!";
  static final String LICENSE_NO_LICENSE_SET = "No license set. Demo mode activated.";
  static final String LICENSE_NOT_VALID_FOR_PRODUCT = "The license is not valid for this product.";
  static final String LICENSE_LICENSEE_NOT_VALID = "The licensee doesn't fit for the license key.";
  static final String LICENSE_WRONG_KEY_LENGTH = "License key has invalid length.";
  static final String LICENSE_WRONG_KEY_FORMAT = "License key has invalid format.";
  static final String LICENSE_UNKNOWN_ERROR = "Unknown error with license key.";

  /**
   * Renders an SLF4J-style template with positional arguments and returns only the text. Each {}
   * is replaced in turn by the next argument's string form, and placeholders left without an
   * argument stay as a literal {}, e.g. format(SERVER_INSTANCE_WAITING, "ocr") yields "Waiting for
   * 'ocr' remaining '{}' instance(s)".
   */
  public static String format(String message, Object... argArray)
  {
    // arrayFormat may set a trailing Throwable argument aside as the exception; getMessage returns
    // only the formatted string, so that exception is not part of the result.
    FormattingTuple formattingTuple = MessageFormatter.arrayFormat(message, argArray);
    return formattingTuple.getMessage();
  }

}
