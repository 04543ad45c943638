package net.mimefen.parameter.schema.billing;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * <p>This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the net.mimefen.parameter.schema.billing package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.mimefen.parameter.schema.billing
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BillingEntryType }
     * 
     */
    public BillingEntryType createBillingEntryType() {
        // Each factory method returns a new, empty instance with no property set. JAXB finds these
        // methods through the @XmlRegistry annotation on this class.
        return new BillingEntryType();
    }

    /**
     * Create an instance of {@link BillingEntryType.Output }
     * 
     */
    public BillingEntryType.Output createBillingEntryTypeOutput() {
        // Nested types are created here too, so code that builds a billing entry can get every
        // part from this one factory.
        return new BillingEntryType.Output();
    }

    /**
     * Create an instance of {@link BillingEntryType.Input }
     * 
     */
    public BillingEntryType.Input createBillingEntryTypeInput() {
        return new BillingEntryType.Input();
    }

    /**
     * Create an instance of {@link BillingEntryType.Webservice }
     * 
     */
    public BillingEntryType.Webservice createBillingEntryTypeWebservice() {
        return new BillingEntryType.Webservice();
    }

    /**
     * Create an instance of {@link BillingEntryType.Execution }
     * 
     */
    public BillingEntryType.Execution createBillingEntryTypeExecution() {
        return new BillingEntryType.Execution();
    }

    /**
     * Create an instance of {@link BillingDocument }
     * 
     */
    public BillingDocument createBillingDocument() {
        // BillingDocument is built like the others: nothing is filled in, and any content must be
        // added by the caller.
        return new BillingDocument();
    }

    /**
     * Create an instance of {@link BillingEntryType.Error }
     * 
     */
    public BillingEntryType.Error createBillingEntryTypeError() {
        return new BillingEntryType.Error();
    }

    /**
     * Create an instance of {@link BillingEntryType.Output.Size }
     * 
     */
    public BillingEntryType.Output.Size createBillingEntryTypeOutputSize() {
        // Output and Input each have their own Size and Format classes. Pick the factory method
        // for the parent you mean, because the two sets are separate types.
        return new BillingEntryType.Output.Size();
    }

    /**
     * Create an instance of {@link BillingEntryType.Output.Format }
     * 
     */
    public BillingEntryType.Output.Format createBillingEntryTypeOutputFormat() {
        return new BillingEntryType.Output.Format();
    }

    /**
     * Create an instance of {@link BillingEntryType.Output.Pages }
     * 
     */
    public BillingEntryType.Output.Pages createBillingEntryTypeOutputPages() {
        return new BillingEntryType.Output.Pages();
    }

    /**
     * Create an instance of {@link BillingEntryType.Input.Size }
     * 
     */
    public BillingEntryType.Input.Size createBillingEntryTypeInputSize() {
        return new BillingEntryType.Input.Size();
    }

    /**
     * Create an instance of {@link BillingEntryType.Input.Format }
     * 
     */
    public BillingEntryType.Input.Format createBillingEntryTypeInputFormat() {
        return new BillingEntryType.Input.Format();
    }

    /**
     * Create an instance of {@link BillingEntryType.Webservice.Application }
     * 
     */
    public BillingEntryType.Webservice.Application createBillingEntryTypeWebserviceApplication() {
        // The Webservice children (Application, User, Customer) start empty, the same as every
        // other product of this factory.
        return new BillingEntryType.Webservice.Application();
    }

    /**
     * Create an instance of {@link BillingEntryType.Webservice.User }
     * 
     */
    public BillingEntryType.Webservice.User createBillingEntryTypeWebserviceUser() {
        return new BillingEntryType.Webservice.User();
    }

    /**
     * Create an instance of {@link BillingEntryType.Webservice.Customer }
     * 
     */
    public BillingEntryType.Webservice.Customer createBillingEntryTypeWebserviceCustomer() {
        return new BillingEntryType.Webservice.Customer();
    }

    /**
     * Create an instance of {@link BillingEntryType.Execution.Start }
     * 
     */
    public BillingEntryType.Execution.Start createBillingEntryTypeExecutionStart() {
        // The Execution children are independent objects. Nothing here links Start, End, Job or
        // Runtime to each other.
        return new BillingEntryType.Execution.Start();
    }

    /**
     * Create an instance of {@link BillingEntryType.Execution.End }
     * 
     */
    public BillingEntryType.Execution.End createBillingEntryTypeExecutionEnd() {
        return new BillingEntryType.Execution.End();
    }

    /**
     * Create an instance of {@link BillingEntryType.Execution.Job }
     * 
     */
    public BillingEntryType.Execution.Job createBillingEntryTypeExecutionJob() {
        return new BillingEntryType.Execution.Job();
    }

    /**
     * Create an instance of {@link BillingEntryType.Execution.Runtime }
     * 
     */
    public BillingEntryType.Execution.Runtime createBillingEntryTypeExecutionRuntime() {
        return new BillingEntryType.Execution.Runtime();
    }

}
