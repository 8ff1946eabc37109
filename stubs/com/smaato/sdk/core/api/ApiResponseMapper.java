// Stand-in for the Smaato SDK's ApiResponseMapper (com.smaato.sdk.core.api).
package com.smaato.sdk.core.api;

public class ApiResponseMapper {
}
