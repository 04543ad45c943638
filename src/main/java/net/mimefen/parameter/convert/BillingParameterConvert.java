package net.mimefen.parameter.convert;

import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.BillingType;
import net.mimefen.parameter.schema.operation.OperationData;

import static net.mimefen.parameter.Parameter.*;

/**
 * Convert billing parameter to xml
 */
public class BillingParameterConvert extends AbstractParameterConvert {

    /**
     * Convert the parameters and set the value in the OperationData object
     *
     * @param parameterSet   the parameter set to convert
     * @param operationData  the operationData object to use for the conversion
     */
    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData){
        // The billing element is attached before its fields are filled, so it is always present,
        // even when all three values are empty.
        BillingType billingType = new BillingType();
        operationData.setBilling(billingType);

        // The values are copied as they are, without any check or trimming.
        billingType.setApplicationName(parameterSet.getValue(BILLING_APPLICATION_NAME));
        billingType.setCustomerCode(parameterSet.getValue(BILLING_CUSTOMER_CODE));
        billingType.setUserName(parameterSet.getValue(BILLING_USER_NAME));
    }
}
