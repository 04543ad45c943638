/*
 * Sets up the Jersey application for the REST API. It scans the REST resource packages and
 * registers multipart support, Jackson JSON with a custom object mapper provider, an optional CORS
 * filter, and HK2 bindings that supply SessionData and Configuration through their factories. It
 * then builds an OpenAPI model with the info from buildInfo and one server entry derived from the
 * servlet context path. It names a spec filter and adds a model converter to the global
 * ModelConverters registry before registering the OpenApiResource that serves the spec. The class
 * annotations add the tag groups and two API key security schemes to that spec.
 */
package net.mimefen.application;

import io.swagger.v3.core.converter.ModelConverters;
import io.swagger.v3.jaxrs2.integration.resources.OpenApiResource;
import io.swagger.v3.oas.annotations.OpenAPIDefinition;
import io.swagger.v3.oas.annotations.enums.SecuritySchemeIn;
import io.swagger.v3.oas.annotations.enums.SecuritySchemeType;
import io.swagger.v3.oas.annotations.security.SecurityScheme;
import io.swagger.v3.oas.annotations.security.SecuritySchemes;
import io.swagger.v3.oas.annotations.tags.Tag;
import io.swagger.v3.oas.integration.SwaggerConfiguration;
import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.info.Contact;
import io.swagger.v3.oas.models.info.Info;
import io.swagger.v3.oas.models.info.License;
import io.swagger.v3.oas.models.servers.Server;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.ws.rs.core.Context;

import net.mimefen.application.openapi.OpenAPIModelResolver;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.ws.session.SessionData;
import net.mimefen.ws.session.SessionDataFactory;

import org.glassfish.hk2.utilities.binding.AbstractBinder;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.media.multipart.MultiPartFeature;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Operations are grouped by tag name, so resource methods that refer to one of these names are
 * listed under that group with its description.
 */
@OpenAPIDefinition(
    tags = {
        @Tag(name="authentication", description="Operations for user authentication"),
        @Tag(name="documents", description="Operations for the document storage"),
        @Tag(name="converter", description="Operations for Web service `converter`"),
        @Tag(name="pdfa", description="Operations for Web service `pdfa`"),
        @Tag(name="ocr", description="Operations for Web service `ocr`"),
        @Tag(name="signature", description="Operations for Web service `signature`"),
        @Tag(name="toolbox", description="Operations for Web service `toolbox`"),
        @Tag(name="urlconverter", description="Operations for Web service `urlconverter`"),
        @Tag(name="barcode", description="Operations for Web service `barcode`")
    })
@SecuritySchemes({
    // Both schemes carry the same parameter name Token, one in the request header and one in the
    // query string. TokenHeader and TokenQuery are the scheme names that the description in
    // buildInfo tells users to fill in under Authorize.
    @SecurityScheme(type = SecuritySchemeType.APIKEY, name = "TokenHeader", paramName = "Token", in = SecuritySchemeIn.HEADER,
        description = "Session token (in request header field `Token: [API token]`) created with `GET /authentication/user/login`"),
    @SecurityScheme(type = SecuritySchemeType.APIKEY, paramName = "Token", name = "TokenQuery", in = SecuritySchemeIn.QUERY,
        description = "Session token (as query parameter `?Token=[API token]`) created with `GET /authentication/user/login`")
})
public class RestfulResourceConfig extends ResourceConfig {

    // The CORS filter is only registered when the system property mimefen.useCORSFilter equals
    // "true" in any letter case; the property is read once, when the class loads.
    private static final boolean IS_DEBUG_USE_CORS_FILTER = "true".equalsIgnoreCase(System.getProperty("mimefen.useCORSFilter"));

    // Jersey supplies the ServletConfig through @Context, so the servlet context path is known
    // before the OpenAPI server entry is built below.
    public RestfulResourceConfig(@Context ServletConfig servletConfig) {
        // The true flag scans sub-packages of net.mimefen.ws.rest as well.
        packages(true, "net.mimefen.ws.rest");
        // Enables multipart/form-data request bodies for the scanned resources.
        register(MultiPartFeature.class);
        register(JacksonFeature.class);
        register(JerseyObjectMapperProvider.class);
        if (IS_DEBUG_USE_CORS_FILTER) {
            register(CorsFilterDev.class);
        }
        // Any injection point for SessionData or Configuration in the resources is satisfied by
        // calling the bound factory. Without these bindings, HK2 could not resolve those injection
        // points.
        register(new AbstractBinder() {
            @Override
            protected void configure() {
                bindFactory(SessionDataFactory.class).to(SessionData.class);
                bindFactory(ConfigurationInjectFactory.class).to(Configuration.class);
            }
        });
        final OpenApiResource openApiResource = new OpenApiResource();
        final OpenAPI openAPI = new OpenAPI();
        // Passing true puts the real server version into the spec instead of the fixed test value.
        openAPI.info(buildInfo(true));
        final List<Server> serverList = new ArrayList<>();
        final Server server = new Server();
        // Every path in the spec is relative to this base, e.g. context path "/mimeFen" gives the
        // server URL "/mimeFen/rest". An empty context path gives "/rest".
        server.setUrl(servletConfig.getServletContext().getContextPath() + "/rest");
        serverList.add(server);
        openAPI.setServers(serverList);
        // The spec filter is named by class name and applied by the swagger integration to the
        // spec before it is served; prettyPrint indents the JSON or YAML output.
        final SwaggerConfiguration swaggerConfiguration = new SwaggerConfiguration().openAPI(openAPI)
            .filterClass("net.mimefen.application.openapi.OpenAPIFilter")
            .prettyPrint(true);
        // ModelConverters.getInstance() is a JVM-wide singleton, so the resolver takes part in
        // every model resolution, and each construction of this config adds one more instance.
        ModelConverters.getInstance().addConverter(new OpenAPIModelResolver());
        openApiResource.setOpenApiConfiguration(swaggerConfiguration);
        // Registered after its configuration is set, so the served spec is the one assembled
        // above.
        register(openApiResource);
    }

    // Builds the spec's Info block; with useVersion false the version is the constant "TEST"
    // instead of the value from ApplicationControl.getServerVersion().
    public static Info buildInfo(boolean useVersion) {
        final Info info = new Info();
        info.setVersion(useVersion ? ApplicationControl.getServerVersion() : "TEST");
        info.title("mimeFen");
        // The text is Markdown rendered at the top of the API docs; lines starting with "##"
        // become section headings.
        info.setDescription(
                "This is the REST API description for the mimeFen server.\r\n\r\n" +
                "You can find out more about mimeFen at [http://www.vendor.example](http://www.vendor.example)\r\n\r\n" +
                "## Authentication\r\n" +
                "To authenticate use the `GET /authentication/user/login` call below in the **Authentication** group with a username and password. This will return an `[API token]` as property `token` in `SessionToken`.\r\n\r\n" +
                "All API calls need this API token in the header as `Token: [API token]` or as query parameter `?Token=[API token]`. Omitting this header/query parameter or supplying an invalid API token results in an error `401 Not Authorized`.\r\n\r\n" +
                "To use this with the **'Try it out'** buttons, execute a login, get the `token` from the returned body payload and click the button **'Authorize'** below. " +
                "Fill in the API token into the field `TokenQuery`or `TokenHeader`and click **'Authorize'** to use the API token for each call.\r\n\r\n" +
                "## Documents\n" +
                "A document is uploaded to the server with `POST /documents` and is stored in the document storage of the server.\r\n" +
                "\nA unique ID `documentID` will be created for the uploaded file as reference. As the result of the upload the `DocumentFile` is fetched via `303 See Other` from `GET /documents/{documentId}/info`. " +
                "The document information `DocumentFile` contains the document ID in the field `documentId`. " +
                "Most API calls in `/documents/...` require the ID to reference a document. " +
                "The `documentID` can also be fetched from the list returned by `GET /documents/list`.");
        // The contact and license entries appear in the spec's info section next to the
        // description.
        final Contact contact = new Contact();
        contact.setName("Example Vendor Ltd, Sampletown (support@vendor.example)");
        info.setContact(contact);
        final License license = new License();
        license.setName("Example Vendor License Agreement");
        license.setUrl("http://www.vendor.example/en/license-agreement.html");
        info.setLicense(license);
        return info;
    }

}
