<?xml version="1.0" encoding="UTF-8"?>
<!-- KoSIT XRechnung visualization (Apache License 2.0), from org.mustangproject:library:2.12.0
     stylesheets/cii-xr.xsl; the code list stylesheets it imports are copied in place of their
     import, since the server compiles each stylesheet alone (see the README). -->
<xsl:stylesheet xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:xs="http://www.w3.org/2001/XMLSchema"
                xmlns:xd="http://www.oxygenxml.com/ns/doc/xsl"
                xmlns:xlink="http://www.w3.org/1999/xlink"
                xmlns:fn="http://www.w3.org/2005/xpath-functions"
                xmlns:xr="urn:ce.eu:en16931:2017:xoev-de:kosit:standard:xrechnung-1"
                xmlns:rsm="urn:un:unece:uncefact:data:standard:CrossIndustryInvoice:100"
                xmlns:ram="urn:un:unece:uncefact:data:standard:ReusableAggregateBusinessInformationEntity:100"
                xmlns:qdt="urn:un:unece:uncefact:data:standard:QualifiedDataType:100"
                xmlns:udt="urn:un:unece:uncefact:data:standard:UnqualifiedDataType:100"
                xmlns:saxon="http://saxon.sf.net/"
                exclude-result-prefixes="#all"
                version="2.0">
    <xd:doc scope="stylesheet">
        <xd:desc>
            <xd:p>
                <xd:b>Author:</xd:b>
                KoSIT Bremen (kosit@finanzen.bremen.de)
            </xd:p>
            <xd:b>Fassung vom: 2020-06-30+02:00</xd:b>
            <xd:b>modifiziert durch Dr. Jan Thiele am: 2021-02-11+01:00</xd:b>
            <xd:p>Überführt eine zur EN 16931 konforme elektronische Rechnung in der konkreten Syntax UNCEFACT.CII.D16B
                in eine Instanz gemäß des Schemas für den Namensraum
                urn:ce.eu:en16931:2017:xoev-de:kosit:standard:xrechnung-1.
            </xd:p>
            <xd:p>Das Skript setzt voraus, dass das zu verarbeitende Dokument valide bzgl. des XML Schemas und der
                Schematron-Regeln der Quelle ist. Für nicht valide Dokumente ist das Ergebnis nicht definiert.
            </xd:p>
        </xd:desc>
    </xd:doc>

    <!-- Begin: Jan Thiele -->
    <!-- from 1001.xsl -->
	<xsl:template name="code.untdid.1001">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='1'"><xsl:value-of select="$myparam"/> (Certificate of analysis)</xsl:when>
      		<xsl:when test="$myparam.upper='2'"><xsl:value-of select="$myparam"/> (Certificate of conformity)</xsl:when>
      		<xsl:when test="$myparam.upper='3'"><xsl:value-of select="$myparam"/> (Certificate of quality)</xsl:when>
      		<xsl:when test="$myparam.upper='4'"><xsl:value-of select="$myparam"/> (Test report)</xsl:when>
      		<xsl:when test="$myparam.upper='5'"><xsl:value-of select="$myparam"/> (Product performance report)</xsl:when>
      		<xsl:when test="$myparam.upper='6'"><xsl:value-of select="$myparam"/> (Product specification report)</xsl:when>
      		<xsl:when test="$myparam.upper='7'"><xsl:value-of select="$myparam"/> (Process data report)</xsl:when>
      		<xsl:when test="$myparam.upper='8'"><xsl:value-of select="$myparam"/> (First sample test report)</xsl:when>
      		<xsl:when test="$myparam.upper='9'"><xsl:value-of select="$myparam"/> (Price/sales catalogue)</xsl:when>
      		<xsl:when test="$myparam.upper='10'"><xsl:value-of select="$myparam"/> (Party information)</xsl:when>
      		<xsl:when test="$myparam.upper='11'"><xsl:value-of select="$myparam"/> (Federal label approval)</xsl:when>
      		<xsl:when test="$myparam.upper='12'"><xsl:value-of select="$myparam"/> (Mill certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='13'"><xsl:value-of select="$myparam"/> (Post receipt)</xsl:when>
      		<xsl:when test="$myparam.upper='14'"><xsl:value-of select="$myparam"/> (Weight certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='15'"><xsl:value-of select="$myparam"/> (Weight list)</xsl:when>
      		<xsl:when test="$myparam.upper='16'"><xsl:value-of select="$myparam"/> (Certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='17'"><xsl:value-of select="$myparam"/> (Combined certificate of value and origin)</xsl:when>
      		<xsl:when test="$myparam.upper='18'"><xsl:value-of select="$myparam"/> (Movement certificate A.TR.1)</xsl:when>
      		<xsl:when test="$myparam.upper='19'"><xsl:value-of select="$myparam"/> (Certificate of quantity)</xsl:when>
      		<xsl:when test="$myparam.upper='20'"><xsl:value-of select="$myparam"/> (Quality data message)</xsl:when>
      		<xsl:when test="$myparam.upper='21'"><xsl:value-of select="$myparam"/> (Query)</xsl:when>
      		<xsl:when test="$myparam.upper='22'"><xsl:value-of select="$myparam"/> (Response to query)</xsl:when>
      		<xsl:when test="$myparam.upper='23'"><xsl:value-of select="$myparam"/> (Status information)</xsl:when>
      		<xsl:when test="$myparam.upper='24'"><xsl:value-of select="$myparam"/> (Restow)</xsl:when>
      		<xsl:when test="$myparam.upper='25'"><xsl:value-of select="$myparam"/> (Container discharge list)</xsl:when>
      		<xsl:when test="$myparam.upper='26'"><xsl:value-of select="$myparam"/> (Corporate superannuation contributions advice)</xsl:when>
      		<xsl:when test="$myparam.upper='27'"><xsl:value-of select="$myparam"/> (Industry superannuation contributions advice)</xsl:when>
      		<xsl:when test="$myparam.upper='28'"><xsl:value-of select="$myparam"/> (Corporate superannuation member maintenance message)</xsl:when>
      		<xsl:when test="$myparam.upper='29'"><xsl:value-of select="$myparam"/> (Industry superannuation member maintenance message)</xsl:when>
      		<xsl:when test="$myparam.upper='30'"><xsl:value-of select="$myparam"/> (Life insurance payroll deductions advice)</xsl:when>
      		<xsl:when test="$myparam.upper='31'"><xsl:value-of select="$myparam"/> (Underbond request)</xsl:when>
      		<xsl:when test="$myparam.upper='32'"><xsl:value-of select="$myparam"/> (Underbond approval)</xsl:when>
      		<xsl:when test="$myparam.upper='33'"><xsl:value-of select="$myparam"/> (Certificate of sealing of export meat lockers)</xsl:when>
      		<xsl:when test="$myparam.upper='34'"><xsl:value-of select="$myparam"/> (Cargo status)</xsl:when>
      		<xsl:when test="$myparam.upper='35'"><xsl:value-of select="$myparam"/> (Inventory report)</xsl:when>
      		<xsl:when test="$myparam.upper='36'"><xsl:value-of select="$myparam"/> (Identity card)</xsl:when>
      		<xsl:when test="$myparam.upper='37'"><xsl:value-of select="$myparam"/> (Response to a trade statistics message)</xsl:when>
      		<xsl:when test="$myparam.upper='38'"><xsl:value-of select="$myparam"/> (Vaccination certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='39'"><xsl:value-of select="$myparam"/> (Passport)</xsl:when>
      		<xsl:when test="$myparam.upper='40'"><xsl:value-of select="$myparam"/> (Driving licence (national))</xsl:when>
      		<xsl:when test="$myparam.upper='41'"><xsl:value-of select="$myparam"/> (Driving licence (international))</xsl:when>
      		<xsl:when test="$myparam.upper='42'"><xsl:value-of select="$myparam"/> (Free pass)</xsl:when>
      		<xsl:when test="$myparam.upper='43'"><xsl:value-of select="$myparam"/> (Season ticket)</xsl:when>
      		<xsl:when test="$myparam.upper='44'"><xsl:value-of select="$myparam"/> (Transport status report)</xsl:when>
      		<xsl:when test="$myparam.upper='45'"><xsl:value-of select="$myparam"/> (Transport status request)</xsl:when>
      		<xsl:when test="$myparam.upper='46'"><xsl:value-of select="$myparam"/> (Banking status)</xsl:when>
      		<xsl:when test="$myparam.upper='47'"><xsl:value-of select="$myparam"/> (Extra-Community trade statistical declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='48'"><xsl:value-of select="$myparam"/> (Written instructions in conformance with ADR article number 10385)</xsl:when>
      		<xsl:when test="$myparam.upper='49'"><xsl:value-of select="$myparam"/> (Damage certification)</xsl:when>
      		<xsl:when test="$myparam.upper='50'"><xsl:value-of select="$myparam"/> (Validated priced tender)</xsl:when>
      		<xsl:when test="$myparam.upper='51'"><xsl:value-of select="$myparam"/> (Price/sales catalogue response)</xsl:when>
      		<xsl:when test="$myparam.upper='52'"><xsl:value-of select="$myparam"/> (Price negotiation result)</xsl:when>
      		<xsl:when test="$myparam.upper='53'"><xsl:value-of select="$myparam"/> (Safety and hazard data sheet)</xsl:when>
      		<xsl:when test="$myparam.upper='54'"><xsl:value-of select="$myparam"/> (Legal statement of an account)</xsl:when>
      		<xsl:when test="$myparam.upper='55'"><xsl:value-of select="$myparam"/> (Listing statement of an account)</xsl:when>
      		<xsl:when test="$myparam.upper='56'"><xsl:value-of select="$myparam"/> (Closing statement of an account)</xsl:when>
      		<xsl:when test="$myparam.upper='57'"><xsl:value-of select="$myparam"/> (Transport equipment on-hire report)</xsl:when>
      		<xsl:when test="$myparam.upper='58'"><xsl:value-of select="$myparam"/> (Transport equipment off-hire report)</xsl:when>
      		<xsl:when test="$myparam.upper='59'"><xsl:value-of select="$myparam"/> (Treatment - nil outturn)</xsl:when>
      		<xsl:when test="$myparam.upper='60'"><xsl:value-of select="$myparam"/> (Treatment - time-up underbond)</xsl:when>
      		<xsl:when test="$myparam.upper='61'"><xsl:value-of select="$myparam"/> (Treatment - underbond by sea)</xsl:when>
      		<xsl:when test="$myparam.upper='62'"><xsl:value-of select="$myparam"/> (Treatment - personal effect)</xsl:when>
      		<xsl:when test="$myparam.upper='63'"><xsl:value-of select="$myparam"/> (Treatment - timber)</xsl:when>
      		<xsl:when test="$myparam.upper='64'"><xsl:value-of select="$myparam"/> (Preliminary credit assessment)</xsl:when>
      		<xsl:when test="$myparam.upper='65'"><xsl:value-of select="$myparam"/> (Credit cover)</xsl:when>
      		<xsl:when test="$myparam.upper='66'"><xsl:value-of select="$myparam"/> (Current account)</xsl:when>
      		<xsl:when test="$myparam.upper='67'"><xsl:value-of select="$myparam"/> (Commercial dispute)</xsl:when>
      		<xsl:when test="$myparam.upper='68'"><xsl:value-of select="$myparam"/> (Chargeback)</xsl:when>
      		<xsl:when test="$myparam.upper='69'"><xsl:value-of select="$myparam"/> (Reassignment)</xsl:when>
      		<xsl:when test="$myparam.upper='70'"><xsl:value-of select="$myparam"/> (Collateral account)</xsl:when>
      		<xsl:when test="$myparam.upper='71'"><xsl:value-of select="$myparam"/> (Request for payment)</xsl:when>
      		<xsl:when test="$myparam.upper='72'"><xsl:value-of select="$myparam"/> (Unship permit)</xsl:when>
      		<xsl:when test="$myparam.upper='73'"><xsl:value-of select="$myparam"/> (Statistical definitions)</xsl:when>
      		<xsl:when test="$myparam.upper='74'"><xsl:value-of select="$myparam"/> (Statistical data)</xsl:when>
      		<xsl:when test="$myparam.upper='75'"><xsl:value-of select="$myparam"/> (Request for statistical data)</xsl:when>
      		<xsl:when test="$myparam.upper='76'"><xsl:value-of select="$myparam"/> (Call-off delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='77'"><xsl:value-of select="$myparam"/> (Consignment status report)</xsl:when>
      		<xsl:when test="$myparam.upper='78'"><xsl:value-of select="$myparam"/> (Inventory movement advice)</xsl:when>
      		<xsl:when test="$myparam.upper='79'"><xsl:value-of select="$myparam"/> (Inventory status advice)</xsl:when>
      		<xsl:when test="$myparam.upper='80'"><xsl:value-of select="$myparam"/> (Debit note related to goods or services)</xsl:when>
      		<xsl:when test="$myparam.upper='81'"><xsl:value-of select="$myparam"/> (Credit note related to goods or services)</xsl:when>
      		<xsl:when test="$myparam.upper='82'"><xsl:value-of select="$myparam"/> (Metered services invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='83'"><xsl:value-of select="$myparam"/> (Credit note related to financial adjustments)</xsl:when>
      		<xsl:when test="$myparam.upper='84'"><xsl:value-of select="$myparam"/> (Debit note related to financial adjustments)</xsl:when>
      		<xsl:when test="$myparam.upper='85'"><xsl:value-of select="$myparam"/> (Customs manifest)</xsl:when>
      		<xsl:when test="$myparam.upper='86'"><xsl:value-of select="$myparam"/> (Vessel unpack report)</xsl:when>
      		<xsl:when test="$myparam.upper='87'"><xsl:value-of select="$myparam"/> (General cargo summary manifest report)</xsl:when>
      		<xsl:when test="$myparam.upper='88'"><xsl:value-of select="$myparam"/> (Consignment unpack report)</xsl:when>
      		<xsl:when test="$myparam.upper='89'"><xsl:value-of select="$myparam"/> (Meat and meat by-products sanitary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='90'"><xsl:value-of select="$myparam"/> (Meat food products sanitary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='91'"><xsl:value-of select="$myparam"/> (Poultry sanitary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='92'"><xsl:value-of select="$myparam"/> (Horsemeat sanitary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='93'"><xsl:value-of select="$myparam"/> (Casing sanitary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='94'"><xsl:value-of select="$myparam"/> (Pharmaceutical sanitary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='95'"><xsl:value-of select="$myparam"/> (Inedible sanitary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='96'"><xsl:value-of select="$myparam"/> (Impending arrival)</xsl:when>
      		<xsl:when test="$myparam.upper='97'"><xsl:value-of select="$myparam"/> (Means of transport advice)</xsl:when>
      		<xsl:when test="$myparam.upper='98'"><xsl:value-of select="$myparam"/> (Arrival information)</xsl:when>
      		<xsl:when test="$myparam.upper='99'"><xsl:value-of select="$myparam"/> (Cargo release notification)</xsl:when>
      		<xsl:when test="$myparam.upper='100'"><xsl:value-of select="$myparam"/> (Excise certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='101'"><xsl:value-of select="$myparam"/> (Registration document)</xsl:when>
      		<xsl:when test="$myparam.upper='102'"><xsl:value-of select="$myparam"/> (Tax notification)</xsl:when>
      		<xsl:when test="$myparam.upper='103'"><xsl:value-of select="$myparam"/> (Transport equipment direct interchange report)</xsl:when>
      		<xsl:when test="$myparam.upper='104'"><xsl:value-of select="$myparam"/> (Transport equipment impending arrival advice)</xsl:when>
      		<xsl:when test="$myparam.upper='105'"><xsl:value-of select="$myparam"/> (Purchase order)</xsl:when>
      		<xsl:when test="$myparam.upper='106'"><xsl:value-of select="$myparam"/> (Transport equipment damage report)</xsl:when>
      		<xsl:when test="$myparam.upper='107'"><xsl:value-of select="$myparam"/> (Transport equipment maintenance and repair work estimate advice)</xsl:when>
      		<xsl:when test="$myparam.upper='108'"><xsl:value-of select="$myparam"/> (Transport equipment empty release instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='109'"><xsl:value-of select="$myparam"/> (Transport movement gate in report)</xsl:when>
      		<xsl:when test="$myparam.upper='110'"><xsl:value-of select="$myparam"/> (Manufacturing instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='111'"><xsl:value-of select="$myparam"/> (Transport movement gate out report)</xsl:when>
      		<xsl:when test="$myparam.upper='112'"><xsl:value-of select="$myparam"/> (Transport equipment unpacking instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='113'"><xsl:value-of select="$myparam"/> (Transport equipment unpacking report)</xsl:when>
      		<xsl:when test="$myparam.upper='114'"><xsl:value-of select="$myparam"/> (Transport equipment pick-up availability request)</xsl:when>
      		<xsl:when test="$myparam.upper='115'"><xsl:value-of select="$myparam"/> (Transport equipment pick-up availability confirmation)</xsl:when>
      		<xsl:when test="$myparam.upper='116'"><xsl:value-of select="$myparam"/> (Transport equipment pick-up report)</xsl:when>
      		<xsl:when test="$myparam.upper='117'"><xsl:value-of select="$myparam"/> (Transport equipment shift report)</xsl:when>
      		<xsl:when test="$myparam.upper='118'"><xsl:value-of select="$myparam"/> (Transport discharge instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='119'"><xsl:value-of select="$myparam"/> (Transport discharge report)</xsl:when>
      		<xsl:when test="$myparam.upper='120'"><xsl:value-of select="$myparam"/> (Stores requisition)</xsl:when>
      		<xsl:when test="$myparam.upper='121'"><xsl:value-of select="$myparam"/> (Transport loading instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='122'"><xsl:value-of select="$myparam"/> (Transport loading report)</xsl:when>
      		<xsl:when test="$myparam.upper='123'"><xsl:value-of select="$myparam"/> (Transport equipment maintenance and repair work authorisation)</xsl:when>
      		<xsl:when test="$myparam.upper='124'"><xsl:value-of select="$myparam"/> (Transport departure report)</xsl:when>
      		<xsl:when test="$myparam.upper='125'"><xsl:value-of select="$myparam"/> (Transport empty equipment advice)</xsl:when>
      		<xsl:when test="$myparam.upper='126'"><xsl:value-of select="$myparam"/> (Transport equipment acceptance order)</xsl:when>
      		<xsl:when test="$myparam.upper='127'"><xsl:value-of select="$myparam"/> (Transport equipment special service instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='128'"><xsl:value-of select="$myparam"/> (Transport equipment stock report)</xsl:when>
      		<xsl:when test="$myparam.upper='129'"><xsl:value-of select="$myparam"/> (Transport cargo release order)</xsl:when>
      		<xsl:when test="$myparam.upper='130'"><xsl:value-of select="$myparam"/> (Invoicing data sheet)</xsl:when>
      		<xsl:when test="$myparam.upper='131'"><xsl:value-of select="$myparam"/> (Transport equipment packing instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='132'"><xsl:value-of select="$myparam"/> (Customs clearance notice)</xsl:when>
      		<xsl:when test="$myparam.upper='133'"><xsl:value-of select="$myparam"/> (Customs documents expiration notice)</xsl:when>
      		<xsl:when test="$myparam.upper='134'"><xsl:value-of select="$myparam"/> (Transport equipment on-hire request)</xsl:when>
      		<xsl:when test="$myparam.upper='135'"><xsl:value-of select="$myparam"/> (Transport equipment on-hire order)</xsl:when>
      		<xsl:when test="$myparam.upper='136'"><xsl:value-of select="$myparam"/> (Transport equipment off-hire request)</xsl:when>
      		<xsl:when test="$myparam.upper='137'"><xsl:value-of select="$myparam"/> (Transport equipment survey order)</xsl:when>
      		<xsl:when test="$myparam.upper='138'"><xsl:value-of select="$myparam"/> (Transport equipment survey order response)</xsl:when>
      		<xsl:when test="$myparam.upper='139'"><xsl:value-of select="$myparam"/> (Transport equipment survey report)</xsl:when>
      		<xsl:when test="$myparam.upper='140'"><xsl:value-of select="$myparam"/> (Packing instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='141'"><xsl:value-of select="$myparam"/> (Advising items to be booked to a financial account)</xsl:when>
      		<xsl:when test="$myparam.upper='142'"><xsl:value-of select="$myparam"/> (Transport equipment maintenance and repair work estimate order)</xsl:when>
      		<xsl:when test="$myparam.upper='143'"><xsl:value-of select="$myparam"/> (Transport equipment maintenance and repair notice)</xsl:when>
      		<xsl:when test="$myparam.upper='144'"><xsl:value-of select="$myparam"/> (Empty container disposition order)</xsl:when>
      		<xsl:when test="$myparam.upper='145'"><xsl:value-of select="$myparam"/> (Cargo vessel discharge order)</xsl:when>
      		<xsl:when test="$myparam.upper='146'"><xsl:value-of select="$myparam"/> (Cargo vessel loading order)</xsl:when>
      		<xsl:when test="$myparam.upper='147'"><xsl:value-of select="$myparam"/> (Multidrop order)</xsl:when>
      		<xsl:when test="$myparam.upper='148'"><xsl:value-of select="$myparam"/> (Bailment contract)</xsl:when>
      		<xsl:when test="$myparam.upper='149'"><xsl:value-of select="$myparam"/> (Basic agreement)</xsl:when>
      		<xsl:when test="$myparam.upper='150'"><xsl:value-of select="$myparam"/> (Internal transport order)</xsl:when>
      		<xsl:when test="$myparam.upper='151'"><xsl:value-of select="$myparam"/> (Grant)</xsl:when>
      		<xsl:when test="$myparam.upper='152'"><xsl:value-of select="$myparam"/> (Indefinite delivery indefinite quantity contract)</xsl:when>
      		<xsl:when test="$myparam.upper='153'"><xsl:value-of select="$myparam"/> (Indefinite delivery definite quantity contract)</xsl:when>
      		<xsl:when test="$myparam.upper='154'"><xsl:value-of select="$myparam"/> (Requirements contract)</xsl:when>
      		<xsl:when test="$myparam.upper='155'"><xsl:value-of select="$myparam"/> (Task order)</xsl:when>
      		<xsl:when test="$myparam.upper='156'"><xsl:value-of select="$myparam"/> (Make or buy plan)</xsl:when>
      		<xsl:when test="$myparam.upper='157'"><xsl:value-of select="$myparam"/> (Subcontractor plan)</xsl:when>
      		<xsl:when test="$myparam.upper='158'"><xsl:value-of select="$myparam"/> (Cost data summary)</xsl:when>
      		<xsl:when test="$myparam.upper='159'"><xsl:value-of select="$myparam"/> (Certified cost and price data)</xsl:when>
      		<xsl:when test="$myparam.upper='160'"><xsl:value-of select="$myparam"/> (Wage determination)</xsl:when>
      		<xsl:when test="$myparam.upper='161'"><xsl:value-of select="$myparam"/> (Contract Funds Status Report (CFSR))</xsl:when>
      		<xsl:when test="$myparam.upper='162'"><xsl:value-of select="$myparam"/> (Certified inspection and test results)</xsl:when>
      		<xsl:when test="$myparam.upper='163'"><xsl:value-of select="$myparam"/> (Material inspection and receiving report)</xsl:when>
      		<xsl:when test="$myparam.upper='164'"><xsl:value-of select="$myparam"/> (Purchasing specification)</xsl:when>
      		<xsl:when test="$myparam.upper='165'"><xsl:value-of select="$myparam"/> (Payment or performance bond)</xsl:when>
      		<xsl:when test="$myparam.upper='166'"><xsl:value-of select="$myparam"/> (Contract security classification specification)</xsl:when>
      		<xsl:when test="$myparam.upper='167'"><xsl:value-of select="$myparam"/> (Manufacturing specification)</xsl:when>
      		<xsl:when test="$myparam.upper='168'"><xsl:value-of select="$myparam"/> (Buy America certificate of compliance)</xsl:when>
      		<xsl:when test="$myparam.upper='169'"><xsl:value-of select="$myparam"/> (Container off-hire notice)</xsl:when>
      		<xsl:when test="$myparam.upper='170'"><xsl:value-of select="$myparam"/> (Cargo acceptance order)</xsl:when>
      		<xsl:when test="$myparam.upper='171'"><xsl:value-of select="$myparam"/> (Pick-up notice)</xsl:when>
      		<xsl:when test="$myparam.upper='172'"><xsl:value-of select="$myparam"/> (Authorisation to plan and suggest orders)</xsl:when>
      		<xsl:when test="$myparam.upper='173'"><xsl:value-of select="$myparam"/> (Authorisation to plan and ship orders)</xsl:when>
      		<xsl:when test="$myparam.upper='174'"><xsl:value-of select="$myparam"/> (Drawing)</xsl:when>
      		<xsl:when test="$myparam.upper='175'"><xsl:value-of select="$myparam"/> (Cost Performance Report (CPR) format 2)</xsl:when>
      		<xsl:when test="$myparam.upper='176'"><xsl:value-of select="$myparam"/> (Cost Schedule Status Report (CSSR))</xsl:when>
      		<xsl:when test="$myparam.upper='177'"><xsl:value-of select="$myparam"/> (Cost Performance Report (CPR) format 1)</xsl:when>
      		<xsl:when test="$myparam.upper='178'"><xsl:value-of select="$myparam"/> (Cost Performance Report (CPR) format 3)</xsl:when>
      		<xsl:when test="$myparam.upper='179'"><xsl:value-of select="$myparam"/> (Cost Performance Report (CPR) format 4)</xsl:when>
      		<xsl:when test="$myparam.upper='180'"><xsl:value-of select="$myparam"/> (Cost Performance Report (CPR) format 5)</xsl:when>
      		<xsl:when test="$myparam.upper='181'"><xsl:value-of select="$myparam"/> (Progressive discharge report)</xsl:when>
      		<xsl:when test="$myparam.upper='182'"><xsl:value-of select="$myparam"/> (Balance confirmation)</xsl:when>
      		<xsl:when test="$myparam.upper='183'"><xsl:value-of select="$myparam"/> (Container stripping order)</xsl:when>
      		<xsl:when test="$myparam.upper='184'"><xsl:value-of select="$myparam"/> (Container stuffing order)</xsl:when>
      		<xsl:when test="$myparam.upper='185'"><xsl:value-of select="$myparam"/> (Conveyance declaration (arrival))</xsl:when>
      		<xsl:when test="$myparam.upper='186'"><xsl:value-of select="$myparam"/> (Conveyance declaration (departure))</xsl:when>
      		<xsl:when test="$myparam.upper='187'"><xsl:value-of select="$myparam"/> (Conveyance declaration (combined))</xsl:when>
      		<xsl:when test="$myparam.upper='188'"><xsl:value-of select="$myparam"/> (Project recovery plan)</xsl:when>
      		<xsl:when test="$myparam.upper='189'"><xsl:value-of select="$myparam"/> (Project production plan)</xsl:when>
      		<xsl:when test="$myparam.upper='190'"><xsl:value-of select="$myparam"/> (Statistical and other administrative internal documents)</xsl:when>
      		<xsl:when test="$myparam.upper='191'"><xsl:value-of select="$myparam"/> (Project master schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='192'"><xsl:value-of select="$myparam"/> (Priced alternate tender bill of quantity)</xsl:when>
      		<xsl:when test="$myparam.upper='193'"><xsl:value-of select="$myparam"/> (Estimated priced bill of quantity)</xsl:when>
      		<xsl:when test="$myparam.upper='194'"><xsl:value-of select="$myparam"/> (Draft bill of quantity)</xsl:when>
      		<xsl:when test="$myparam.upper='195'"><xsl:value-of select="$myparam"/> (Documentary credit collection instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='196'"><xsl:value-of select="$myparam"/> (Request for an amendment of a documentary credit)</xsl:when>
      		<xsl:when test="$myparam.upper='197'"><xsl:value-of select="$myparam"/> (Documentary credit amendment information)</xsl:when>
      		<xsl:when test="$myparam.upper='198'"><xsl:value-of select="$myparam"/> (Advice of an amendment of a documentary credit)</xsl:when>
      		<xsl:when test="$myparam.upper='199'"><xsl:value-of select="$myparam"/> (Response to an amendment of a documentary credit)</xsl:when>
      		<xsl:when test="$myparam.upper='200'"><xsl:value-of select="$myparam"/> (Documentary credit issuance information)</xsl:when>
      		<xsl:when test="$myparam.upper='201'"><xsl:value-of select="$myparam"/> (Direct payment valuation request)</xsl:when>
      		<xsl:when test="$myparam.upper='202'"><xsl:value-of select="$myparam"/> (Direct payment valuation)</xsl:when>
      		<xsl:when test="$myparam.upper='203'"><xsl:value-of select="$myparam"/> (Provisional payment valuation)</xsl:when>
      		<xsl:when test="$myparam.upper='204'"><xsl:value-of select="$myparam"/> (Payment valuation)</xsl:when>
      		<xsl:when test="$myparam.upper='205'"><xsl:value-of select="$myparam"/> (Quantity valuation)</xsl:when>
      		<xsl:when test="$myparam.upper='206'"><xsl:value-of select="$myparam"/> (Quantity valuation request)</xsl:when>
      		<xsl:when test="$myparam.upper='207'"><xsl:value-of select="$myparam"/> (Contract bill of quantities - BOQ)</xsl:when>
      		<xsl:when test="$myparam.upper='208'"><xsl:value-of select="$myparam"/> (Unpriced bill of quantity)</xsl:when>
      		<xsl:when test="$myparam.upper='209'"><xsl:value-of select="$myparam"/> (Priced tender BOQ)</xsl:when>
      		<xsl:when test="$myparam.upper='210'"><xsl:value-of select="$myparam"/> (Enquiry)</xsl:when>
      		<xsl:when test="$myparam.upper='211'"><xsl:value-of select="$myparam"/> (Interim application for payment)</xsl:when>
      		<xsl:when test="$myparam.upper='212'"><xsl:value-of select="$myparam"/> (Agreement to pay)</xsl:when>
      		<xsl:when test="$myparam.upper='213'"><xsl:value-of select="$myparam"/> (Request for financial cancellation)</xsl:when>
      		<xsl:when test="$myparam.upper='214'"><xsl:value-of select="$myparam"/> (Pre-authorised direct debit(s))</xsl:when>
      		<xsl:when test="$myparam.upper='215'"><xsl:value-of select="$myparam"/> (Letter of intent)</xsl:when>
      		<xsl:when test="$myparam.upper='216'"><xsl:value-of select="$myparam"/> (Approved unpriced bill of quantity)</xsl:when>
      		<xsl:when test="$myparam.upper='217'"><xsl:value-of select="$myparam"/> (Payment valuation for unscheduled items)</xsl:when>
      		<xsl:when test="$myparam.upper='218'"><xsl:value-of select="$myparam"/> (Final payment request based on completion of work)</xsl:when>
      		<xsl:when test="$myparam.upper='219'"><xsl:value-of select="$myparam"/> (Payment request for completed units)</xsl:when>
      		<xsl:when test="$myparam.upper='220'"><xsl:value-of select="$myparam"/> (Order)</xsl:when>
      		<xsl:when test="$myparam.upper='221'"><xsl:value-of select="$myparam"/> (Blanket order)</xsl:when>
      		<xsl:when test="$myparam.upper='222'"><xsl:value-of select="$myparam"/> (Spot order)</xsl:when>
      		<xsl:when test="$myparam.upper='223'"><xsl:value-of select="$myparam"/> (Lease order)</xsl:when>
      		<xsl:when test="$myparam.upper='224'"><xsl:value-of select="$myparam"/> (Rush order)</xsl:when>
      		<xsl:when test="$myparam.upper='225'"><xsl:value-of select="$myparam"/> (Repair order)</xsl:when>
      		<xsl:when test="$myparam.upper='226'"><xsl:value-of select="$myparam"/> (Call off order)</xsl:when>
      		<xsl:when test="$myparam.upper='227'"><xsl:value-of select="$myparam"/> (Consignment order)</xsl:when>
      		<xsl:when test="$myparam.upper='228'"><xsl:value-of select="$myparam"/> (Sample order)</xsl:when>
      		<xsl:when test="$myparam.upper='229'"><xsl:value-of select="$myparam"/> (Swap order)</xsl:when>
      		<xsl:when test="$myparam.upper='230'"><xsl:value-of select="$myparam"/> (Purchase order change request)</xsl:when>
      		<xsl:when test="$myparam.upper='231'"><xsl:value-of select="$myparam"/> (Purchase order response)</xsl:when>
      		<xsl:when test="$myparam.upper='232'"><xsl:value-of select="$myparam"/> (Hire order)</xsl:when>
      		<xsl:when test="$myparam.upper='233'"><xsl:value-of select="$myparam"/> (Spare parts order)</xsl:when>
      		<xsl:when test="$myparam.upper='234'"><xsl:value-of select="$myparam"/> (Campaign price/sales catalogue)</xsl:when>
      		<xsl:when test="$myparam.upper='235'"><xsl:value-of select="$myparam"/> (Container list)</xsl:when>
      		<xsl:when test="$myparam.upper='236'"><xsl:value-of select="$myparam"/> (Delivery forecast)</xsl:when>
      		<xsl:when test="$myparam.upper='237'"><xsl:value-of select="$myparam"/> (Cross docking services order)</xsl:when>
      		<xsl:when test="$myparam.upper='238'"><xsl:value-of select="$myparam"/> (Non-pre-authorised direct debit(s))</xsl:when>
      		<xsl:when test="$myparam.upper='239'"><xsl:value-of select="$myparam"/> (Rejected direct debit(s))</xsl:when>
      		<xsl:when test="$myparam.upper='240'"><xsl:value-of select="$myparam"/> (Delivery instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='241'"><xsl:value-of select="$myparam"/> (Delivery schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='242'"><xsl:value-of select="$myparam"/> (Delivery just-in-time)</xsl:when>
      		<xsl:when test="$myparam.upper='243'"><xsl:value-of select="$myparam"/> (Pre-authorised direct debit request(s))</xsl:when>
      		<xsl:when test="$myparam.upper='244'"><xsl:value-of select="$myparam"/> (Non-pre-authorised direct debit request(s))</xsl:when>
      		<xsl:when test="$myparam.upper='245'"><xsl:value-of select="$myparam"/> (Delivery release)</xsl:when>
      		<xsl:when test="$myparam.upper='246'"><xsl:value-of select="$myparam"/> (Settlement of a letter of credit)</xsl:when>
      		<xsl:when test="$myparam.upper='247'"><xsl:value-of select="$myparam"/> (Bank to bank funds transfer)</xsl:when>
      		<xsl:when test="$myparam.upper='248'"><xsl:value-of select="$myparam"/> (Customer payment order(s))</xsl:when>
      		<xsl:when test="$myparam.upper='249'"><xsl:value-of select="$myparam"/> (Low value payment order(s))</xsl:when>
      		<xsl:when test="$myparam.upper='250'"><xsl:value-of select="$myparam"/> (Crew list declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='251'"><xsl:value-of select="$myparam"/> (Inquiry)</xsl:when>
      		<xsl:when test="$myparam.upper='252'"><xsl:value-of select="$myparam"/> (Response to previous banking status message)</xsl:when>
      		<xsl:when test="$myparam.upper='253'"><xsl:value-of select="$myparam"/> (Project master plan)</xsl:when>
      		<xsl:when test="$myparam.upper='254'"><xsl:value-of select="$myparam"/> (Project plan)</xsl:when>
      		<xsl:when test="$myparam.upper='255'"><xsl:value-of select="$myparam"/> (Project schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='256'"><xsl:value-of select="$myparam"/> (Project planning available resources)</xsl:when>
      		<xsl:when test="$myparam.upper='257'"><xsl:value-of select="$myparam"/> (Project planning calendar)</xsl:when>
      		<xsl:when test="$myparam.upper='258'"><xsl:value-of select="$myparam"/> (Standing order)</xsl:when>
      		<xsl:when test="$myparam.upper='259'"><xsl:value-of select="$myparam"/> (Cargo movement event log)</xsl:when>
      		<xsl:when test="$myparam.upper='260'"><xsl:value-of select="$myparam"/> (Cargo analysis voyage report)</xsl:when>
      		<xsl:when test="$myparam.upper='261'"><xsl:value-of select="$myparam"/> (Self billed credit note)</xsl:when>
      		<xsl:when test="$myparam.upper='262'"><xsl:value-of select="$myparam"/> (Consolidated credit note - goods and services)</xsl:when>
      		<xsl:when test="$myparam.upper='263'"><xsl:value-of select="$myparam"/> (Inventory adjustment status report)</xsl:when>
      		<xsl:when test="$myparam.upper='264'"><xsl:value-of select="$myparam"/> (Transport equipment movement instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='265'"><xsl:value-of select="$myparam"/> (Transport equipment movement report)</xsl:when>
      		<xsl:when test="$myparam.upper='266'"><xsl:value-of select="$myparam"/> (Transport equipment status change report)</xsl:when>
      		<xsl:when test="$myparam.upper='267'"><xsl:value-of select="$myparam"/> (Fumigation certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='268'"><xsl:value-of select="$myparam"/> (Wine certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='269'"><xsl:value-of select="$myparam"/> (Wool health certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='270'"><xsl:value-of select="$myparam"/> (Delivery note)</xsl:when>
      		<xsl:when test="$myparam.upper='271'"><xsl:value-of select="$myparam"/> (Packing list)</xsl:when>
      		<xsl:when test="$myparam.upper='272'"><xsl:value-of select="$myparam"/> (New code request)</xsl:when>
      		<xsl:when test="$myparam.upper='273'"><xsl:value-of select="$myparam"/> (Code change request)</xsl:when>
      		<xsl:when test="$myparam.upper='274'"><xsl:value-of select="$myparam"/> (Simple data element request)</xsl:when>
      		<xsl:when test="$myparam.upper='275'"><xsl:value-of select="$myparam"/> (Simple data element change request)</xsl:when>
      		<xsl:when test="$myparam.upper='276'"><xsl:value-of select="$myparam"/> (Composite data element request)</xsl:when>
      		<xsl:when test="$myparam.upper='277'"><xsl:value-of select="$myparam"/> (Composite data element change request)</xsl:when>
      		<xsl:when test="$myparam.upper='278'"><xsl:value-of select="$myparam"/> (Segment request)</xsl:when>
      		<xsl:when test="$myparam.upper='279'"><xsl:value-of select="$myparam"/> (Segment change request)</xsl:when>
      		<xsl:when test="$myparam.upper='280'"><xsl:value-of select="$myparam"/> (New message request)</xsl:when>
      		<xsl:when test="$myparam.upper='281'"><xsl:value-of select="$myparam"/> (Message in development request)</xsl:when>
      		<xsl:when test="$myparam.upper='282'"><xsl:value-of select="$myparam"/> (Modification of existing message)</xsl:when>
      		<xsl:when test="$myparam.upper='283'"><xsl:value-of select="$myparam"/> (Tracking number assignment report)</xsl:when>
      		<xsl:when test="$myparam.upper='284'"><xsl:value-of select="$myparam"/> (User directory definition)</xsl:when>
      		<xsl:when test="$myparam.upper='285'"><xsl:value-of select="$myparam"/> (United Nations standard message request)</xsl:when>
      		<xsl:when test="$myparam.upper='286'"><xsl:value-of select="$myparam"/> (Service directory definition)</xsl:when>
      		<xsl:when test="$myparam.upper='287'"><xsl:value-of select="$myparam"/> (Status report)</xsl:when>
      		<xsl:when test="$myparam.upper='288'"><xsl:value-of select="$myparam"/> (Kanban schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='289'"><xsl:value-of select="$myparam"/> (Product data message)</xsl:when>
      		<xsl:when test="$myparam.upper='290'"><xsl:value-of select="$myparam"/> (A claim for parts and/or labour charges)</xsl:when>
      		<xsl:when test="$myparam.upper='291'"><xsl:value-of select="$myparam"/> (Delivery schedule response)</xsl:when>
      		<xsl:when test="$myparam.upper='292'"><xsl:value-of select="$myparam"/> (Inspection request)</xsl:when>
      		<xsl:when test="$myparam.upper='293'"><xsl:value-of select="$myparam"/> (Inspection report)</xsl:when>
      		<xsl:when test="$myparam.upper='294'"><xsl:value-of select="$myparam"/> (Application acknowledgement and error report)</xsl:when>
      		<xsl:when test="$myparam.upper='295'"><xsl:value-of select="$myparam"/> (Price variation invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='296'"><xsl:value-of select="$myparam"/> (Credit note for price variation)</xsl:when>
      		<xsl:when test="$myparam.upper='297'"><xsl:value-of select="$myparam"/> (Instruction to collect)</xsl:when>
      		<xsl:when test="$myparam.upper='298'"><xsl:value-of select="$myparam"/> (Dangerous goods list)</xsl:when>
      		<xsl:when test="$myparam.upper='299'"><xsl:value-of select="$myparam"/> (Registration renewal)</xsl:when>
      		<xsl:when test="$myparam.upper='300'"><xsl:value-of select="$myparam"/> (Registration change)</xsl:when>
      		<xsl:when test="$myparam.upper='301'"><xsl:value-of select="$myparam"/> (Response to registration)</xsl:when>
      		<xsl:when test="$myparam.upper='302'"><xsl:value-of select="$myparam"/> (Implementation guideline)</xsl:when>
      		<xsl:when test="$myparam.upper='303'"><xsl:value-of select="$myparam"/> (Request for transfer)</xsl:when>
      		<xsl:when test="$myparam.upper='304'"><xsl:value-of select="$myparam"/> (Cost performance report)</xsl:when>
      		<xsl:when test="$myparam.upper='305'"><xsl:value-of select="$myparam"/> (Application error and acknowledgement)</xsl:when>
      		<xsl:when test="$myparam.upper='306'"><xsl:value-of select="$myparam"/> (Cash pool financial statement)</xsl:when>
      		<xsl:when test="$myparam.upper='307'"><xsl:value-of select="$myparam"/> (Sequenced delivery schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='308'"><xsl:value-of select="$myparam"/> (Delcredere credit note)</xsl:when>
      		<xsl:when test="$myparam.upper='309'"><xsl:value-of select="$myparam"/> (Healthcare discharge report, final)</xsl:when>
      		<xsl:when test="$myparam.upper='310'"><xsl:value-of select="$myparam"/> (Offer / quotation)</xsl:when>
      		<xsl:when test="$myparam.upper='311'"><xsl:value-of select="$myparam"/> (Request for quote)</xsl:when>
      		<xsl:when test="$myparam.upper='312'"><xsl:value-of select="$myparam"/> (Acknowledgement message)</xsl:when>
      		<xsl:when test="$myparam.upper='313'"><xsl:value-of select="$myparam"/> (Application error message)</xsl:when>
      		<xsl:when test="$myparam.upper='314'"><xsl:value-of select="$myparam"/> (Cargo movement voyage summary)</xsl:when>
      		<xsl:when test="$myparam.upper='315'"><xsl:value-of select="$myparam"/> (Contract)</xsl:when>
      		<xsl:when test="$myparam.upper='316'"><xsl:value-of select="$myparam"/> (Application for usage of berth or mooring facilities)</xsl:when>
      		<xsl:when test="$myparam.upper='317'"><xsl:value-of select="$myparam"/> (Application for designation of berthing places)</xsl:when>
      		<xsl:when test="$myparam.upper='318'"><xsl:value-of select="$myparam"/> (Application for shifting from the designated place in port)</xsl:when>
      		<xsl:when test="$myparam.upper='319'"><xsl:value-of select="$myparam"/> (Supplementary document for application for cargo operation of dangerous goods)</xsl:when>
      		<xsl:when test="$myparam.upper='320'"><xsl:value-of select="$myparam"/> (Acknowledgement of order)</xsl:when>
      		<xsl:when test="$myparam.upper='321'"><xsl:value-of select="$myparam"/> (Supplementary document for application for transport of dangerous goods)</xsl:when>
      		<xsl:when test="$myparam.upper='322'"><xsl:value-of select="$myparam"/> (Optical Character Reading (OCR) payment)</xsl:when>
      		<xsl:when test="$myparam.upper='323'"><xsl:value-of select="$myparam"/> (Preliminary sales report)</xsl:when>
      		<xsl:when test="$myparam.upper='324'"><xsl:value-of select="$myparam"/> (Transport emergency card)</xsl:when>
      		<xsl:when test="$myparam.upper='325'"><xsl:value-of select="$myparam"/> (Proforma invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='326'"><xsl:value-of select="$myparam"/> (Partial invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='327'"><xsl:value-of select="$myparam"/> (Operating instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='328'"><xsl:value-of select="$myparam"/> (Name/product plate)</xsl:when>
      		<xsl:when test="$myparam.upper='329'"><xsl:value-of select="$myparam"/> (Co-insurance ceding bordereau)</xsl:when>
      		<xsl:when test="$myparam.upper='330'"><xsl:value-of select="$myparam"/> (Request for delivery instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='331'"><xsl:value-of select="$myparam"/> (Commercial invoice which includes a packing list)</xsl:when>
      		<xsl:when test="$myparam.upper='332'"><xsl:value-of select="$myparam"/> (Trade data)</xsl:when>
      		<xsl:when test="$myparam.upper='333'"><xsl:value-of select="$myparam"/> (Customs declaration for cargo examination)</xsl:when>
      		<xsl:when test="$myparam.upper='334'"><xsl:value-of select="$myparam"/> (Customs declaration for cargo examination, alternate)</xsl:when>
      		<xsl:when test="$myparam.upper='335'"><xsl:value-of select="$myparam"/> (Booking request)</xsl:when>
      		<xsl:when test="$myparam.upper='336'"><xsl:value-of select="$myparam"/> (Customs crew and conveyance)</xsl:when>
      		<xsl:when test="$myparam.upper='337'"><xsl:value-of select="$myparam"/> (Customs summary declaration with commercial detail, alternate)</xsl:when>
      		<xsl:when test="$myparam.upper='338'"><xsl:value-of select="$myparam"/> (Items booked to a financial account report)</xsl:when>
      		<xsl:when test="$myparam.upper='339'"><xsl:value-of select="$myparam"/> (Report of transactions which need further information from the receiver)</xsl:when>
      		<xsl:when test="$myparam.upper='340'"><xsl:value-of select="$myparam"/> (Shipping instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='341'"><xsl:value-of select="$myparam"/> (Shipper's letter of instructions (air))</xsl:when>
      		<xsl:when test="$myparam.upper='342'"><xsl:value-of select="$myparam"/> (Report of transactions for information only)</xsl:when>
      		<xsl:when test="$myparam.upper='343'"><xsl:value-of select="$myparam"/> (Cartage order (local transport))</xsl:when>
      		<xsl:when test="$myparam.upper='344'"><xsl:value-of select="$myparam"/> (EDI associated object administration message)</xsl:when>
      		<xsl:when test="$myparam.upper='345'"><xsl:value-of select="$myparam"/> (Ready for despatch advice)</xsl:when>
      		<xsl:when test="$myparam.upper='346'"><xsl:value-of select="$myparam"/> (Summary sales report)</xsl:when>
      		<xsl:when test="$myparam.upper='347'"><xsl:value-of select="$myparam"/> (Order status enquiry)</xsl:when>
      		<xsl:when test="$myparam.upper='348'"><xsl:value-of select="$myparam"/> (Order status report)</xsl:when>
      		<xsl:when test="$myparam.upper='349'"><xsl:value-of select="$myparam"/> (Declaration regarding the inward and outward movement of vessel)</xsl:when>
      		<xsl:when test="$myparam.upper='350'"><xsl:value-of select="$myparam"/> (Despatch order)</xsl:when>
      		<xsl:when test="$myparam.upper='351'"><xsl:value-of select="$myparam"/> (Despatch advice)</xsl:when>
      		<xsl:when test="$myparam.upper='352'"><xsl:value-of select="$myparam"/> (Notification of usage of berth or mooring facilities)</xsl:when>
      		<xsl:when test="$myparam.upper='353'"><xsl:value-of select="$myparam"/> (Application for vessel's entering into port area in night-time)</xsl:when>
      		<xsl:when test="$myparam.upper='354'"><xsl:value-of select="$myparam"/> (Notification of emergency shifting from the designated place in port)</xsl:when>
      		<xsl:when test="$myparam.upper='355'"><xsl:value-of select="$myparam"/> (Customs summary declaration without commercial detail, alternate)</xsl:when>
      		<xsl:when test="$myparam.upper='356'"><xsl:value-of select="$myparam"/> (Performance bond)</xsl:when>
      		<xsl:when test="$myparam.upper='357'"><xsl:value-of select="$myparam"/> (Payment bond)</xsl:when>
      		<xsl:when test="$myparam.upper='358'"><xsl:value-of select="$myparam"/> (Healthcare discharge report, preliminary)</xsl:when>
      		<xsl:when test="$myparam.upper='359'"><xsl:value-of select="$myparam"/> (Request for provision of a health service)</xsl:when>
      		<xsl:when test="$myparam.upper='360'"><xsl:value-of select="$myparam"/> (Request for price quote)</xsl:when>
      		<xsl:when test="$myparam.upper='361'"><xsl:value-of select="$myparam"/> (Price quote)</xsl:when>
      		<xsl:when test="$myparam.upper='362'"><xsl:value-of select="$myparam"/> (Delivery quote)</xsl:when>
      		<xsl:when test="$myparam.upper='363'"><xsl:value-of select="$myparam"/> (Price and delivery quote)</xsl:when>
      		<xsl:when test="$myparam.upper='364'"><xsl:value-of select="$myparam"/> (Contract price quote)</xsl:when>
      		<xsl:when test="$myparam.upper='365'"><xsl:value-of select="$myparam"/> (Contract price and delivery quote)</xsl:when>
      		<xsl:when test="$myparam.upper='366'"><xsl:value-of select="$myparam"/> (Price quote, specified end-customer)</xsl:when>
      		<xsl:when test="$myparam.upper='367'"><xsl:value-of select="$myparam"/> (Price and delivery quote, specified end-customer)</xsl:when>
      		<xsl:when test="$myparam.upper='368'"><xsl:value-of select="$myparam"/> (Price quote, ship and debit)</xsl:when>
      		<xsl:when test="$myparam.upper='369'"><xsl:value-of select="$myparam"/> (Price and delivery quote, ship and debit)</xsl:when>
      		<xsl:when test="$myparam.upper='370'"><xsl:value-of select="$myparam"/> (Advice of distribution of documents)</xsl:when>
      		<xsl:when test="$myparam.upper='371'"><xsl:value-of select="$myparam"/> (Plan for provision of health service)</xsl:when>
      		<xsl:when test="$myparam.upper='372'"><xsl:value-of select="$myparam"/> (Prescription)</xsl:when>
      		<xsl:when test="$myparam.upper='373'"><xsl:value-of select="$myparam"/> (Prescription request)</xsl:when>
      		<xsl:when test="$myparam.upper='374'"><xsl:value-of select="$myparam"/> (Prescription dispensing report)</xsl:when>
      		<xsl:when test="$myparam.upper='375'"><xsl:value-of select="$myparam"/> (Certificate of shipment)</xsl:when>
      		<xsl:when test="$myparam.upper='376'"><xsl:value-of select="$myparam"/> (Standing inquiry on product information)</xsl:when>
      		<xsl:when test="$myparam.upper='377'"><xsl:value-of select="$myparam"/> (Party credit information)</xsl:when>
      		<xsl:when test="$myparam.upper='378'"><xsl:value-of select="$myparam"/> (Party payment behaviour information)</xsl:when>
      		<xsl:when test="$myparam.upper='379'"><xsl:value-of select="$myparam"/> (Request for metering point information)</xsl:when>
      		<xsl:when test="$myparam.upper='380'"><xsl:value-of select="$myparam"/> (Commercial invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='381'"><xsl:value-of select="$myparam"/> (Credit note)</xsl:when>
      		<xsl:when test="$myparam.upper='382'"><xsl:value-of select="$myparam"/> (Commission note)</xsl:when>
      		<xsl:when test="$myparam.upper='383'"><xsl:value-of select="$myparam"/> (Debit note)</xsl:when>
      		<xsl:when test="$myparam.upper='384'"><xsl:value-of select="$myparam"/> (Corrected invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='385'"><xsl:value-of select="$myparam"/> (Consolidated invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='386'"><xsl:value-of select="$myparam"/> (Prepayment invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='387'"><xsl:value-of select="$myparam"/> (Hire invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='388'"><xsl:value-of select="$myparam"/> (Tax invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='389'"><xsl:value-of select="$myparam"/> (Self-billed invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='390'"><xsl:value-of select="$myparam"/> (Delcredere invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='391'"><xsl:value-of select="$myparam"/> (Metering point information response)</xsl:when>
      		<xsl:when test="$myparam.upper='392'"><xsl:value-of select="$myparam"/> (Notification of change of supplier)</xsl:when>
      		<xsl:when test="$myparam.upper='393'"><xsl:value-of select="$myparam"/> (Factored invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='394'"><xsl:value-of select="$myparam"/> (Lease invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='395'"><xsl:value-of select="$myparam"/> (Consignment invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='396'"><xsl:value-of select="$myparam"/> (Factored credit note)</xsl:when>
      		<xsl:when test="$myparam.upper='397'"><xsl:value-of select="$myparam"/> (Commercial account summary response)</xsl:when>
      		<xsl:when test="$myparam.upper='398'"><xsl:value-of select="$myparam"/> (Cross docking despatch advice)</xsl:when>
      		<xsl:when test="$myparam.upper='399'"><xsl:value-of select="$myparam"/> (Transshipment despatch advice)</xsl:when>
      		<xsl:when test="$myparam.upper='400'"><xsl:value-of select="$myparam"/> (Exceptional order)</xsl:when>
      		<xsl:when test="$myparam.upper='401'"><xsl:value-of select="$myparam"/> (Pre-packed cross docking order)</xsl:when>
      		<xsl:when test="$myparam.upper='402'"><xsl:value-of select="$myparam"/> (Intermediate handling cross docking order)</xsl:when>
      		<xsl:when test="$myparam.upper='403'"><xsl:value-of select="$myparam"/> (Means of transportation availability information)</xsl:when>
      		<xsl:when test="$myparam.upper='404'"><xsl:value-of select="$myparam"/> (Means of transportation schedule information)</xsl:when>
      		<xsl:when test="$myparam.upper='405'"><xsl:value-of select="$myparam"/> (Transport equipment delivery notice)</xsl:when>
      		<xsl:when test="$myparam.upper='406'"><xsl:value-of select="$myparam"/> (Notification to supplier of contract termination)</xsl:when>
      		<xsl:when test="$myparam.upper='407'"><xsl:value-of select="$myparam"/> (Notification to supplier of metering point changes)</xsl:when>
      		<xsl:when test="$myparam.upper='408'"><xsl:value-of select="$myparam"/> (Notification of meter change)</xsl:when>
      		<xsl:when test="$myparam.upper='409'"><xsl:value-of select="$myparam"/> (Instructions for bank transfer)</xsl:when>
      		<xsl:when test="$myparam.upper='410'"><xsl:value-of select="$myparam"/> (Notification of metering point identification change)</xsl:when>
      		<xsl:when test="$myparam.upper='411'"><xsl:value-of select="$myparam"/> (Utilities time series message)</xsl:when>
      		<xsl:when test="$myparam.upper='412'"><xsl:value-of select="$myparam"/> (Application for banker's draft)</xsl:when>
      		<xsl:when test="$myparam.upper='413'"><xsl:value-of select="$myparam"/> (Infrastructure condition)</xsl:when>
      		<xsl:when test="$myparam.upper='414'"><xsl:value-of select="$myparam"/> (Acknowledgement of change of supplier)</xsl:when>
      		<xsl:when test="$myparam.upper='415'"><xsl:value-of select="$myparam"/> (Data Plot Sheet)</xsl:when>
      		<xsl:when test="$myparam.upper='416'"><xsl:value-of select="$myparam"/> (Soil analysis)</xsl:when>
      		<xsl:when test="$myparam.upper='417'"><xsl:value-of select="$myparam"/> (Farmyard manure analysis)</xsl:when>
      		<xsl:when test="$myparam.upper='418'"><xsl:value-of select="$myparam"/> (WCO Cargo Report Export, Rail or Road)</xsl:when>
      		<xsl:when test="$myparam.upper='419'"><xsl:value-of select="$myparam"/> (WCO Cargo Report Export, Air or Maritime)</xsl:when>
      		<xsl:when test="$myparam.upper='420'"><xsl:value-of select="$myparam"/> (Optical Character Reading (OCR) payment credit note)</xsl:when>
      		<xsl:when test="$myparam.upper='421'"><xsl:value-of select="$myparam"/> (WCO Cargo Report Import, Rail or Road)</xsl:when>
      		<xsl:when test="$myparam.upper='422'"><xsl:value-of select="$myparam"/> (WCO Cargo Report Import, Air or Maritime)</xsl:when>
      		<xsl:when test="$myparam.upper='423'"><xsl:value-of select="$myparam"/> (WCO one-step export declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='424'"><xsl:value-of select="$myparam"/> (WCO first step of two-step export declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='425'"><xsl:value-of select="$myparam"/> (Collection payment advice)</xsl:when>
      		<xsl:when test="$myparam.upper='426'"><xsl:value-of select="$myparam"/> (Documentary credit payment advice)</xsl:when>
      		<xsl:when test="$myparam.upper='427'"><xsl:value-of select="$myparam"/> (Documentary credit acceptance advice)</xsl:when>
      		<xsl:when test="$myparam.upper='428'"><xsl:value-of select="$myparam"/> (Documentary credit negotiation advice)</xsl:when>
      		<xsl:when test="$myparam.upper='429'"><xsl:value-of select="$myparam"/> (Application for banker's guarantee)</xsl:when>
      		<xsl:when test="$myparam.upper='430'"><xsl:value-of select="$myparam"/> (Banker's guarantee)</xsl:when>
      		<xsl:when test="$myparam.upper='431'"><xsl:value-of select="$myparam"/> (Documentary credit letter of indemnity)</xsl:when>
      		<xsl:when test="$myparam.upper='432'"><xsl:value-of select="$myparam"/> (Notification to grid operator of contract termination)</xsl:when>
      		<xsl:when test="$myparam.upper='433'"><xsl:value-of select="$myparam"/> (Notification to grid operator of metering point changes)</xsl:when>
      		<xsl:when test="$myparam.upper='434'"><xsl:value-of select="$myparam"/> (Notification of balance responsible entity change)</xsl:when>
      		<xsl:when test="$myparam.upper='435'"><xsl:value-of select="$myparam"/> (Preadvice of a credit)</xsl:when>
      		<xsl:when test="$myparam.upper='436'"><xsl:value-of select="$myparam"/> (Transport equipment profile report)</xsl:when>
      		<xsl:when test="$myparam.upper='437'"><xsl:value-of select="$myparam"/> (Request for price and delivery quote, specified end-user)</xsl:when>
      		<xsl:when test="$myparam.upper='438'"><xsl:value-of select="$myparam"/> (Request for price quote, ship and debit)</xsl:when>
      		<xsl:when test="$myparam.upper='439'"><xsl:value-of select="$myparam"/> (Request for price and delivery quote, ship and debit)</xsl:when>
      		<xsl:when test="$myparam.upper='440'"><xsl:value-of select="$myparam"/> (Delivery point list.)</xsl:when>
      		<xsl:when test="$myparam.upper='441'"><xsl:value-of select="$myparam"/> (Transport routing information)</xsl:when>
      		<xsl:when test="$myparam.upper='442'"><xsl:value-of select="$myparam"/> (Request for delivery quote)</xsl:when>
      		<xsl:when test="$myparam.upper='443'"><xsl:value-of select="$myparam"/> (Request for price and delivery quote)</xsl:when>
      		<xsl:when test="$myparam.upper='444'"><xsl:value-of select="$myparam"/> (Request for contract price quote)</xsl:when>
      		<xsl:when test="$myparam.upper='445'"><xsl:value-of select="$myparam"/> (Request for contract price and delivery quote)</xsl:when>
      		<xsl:when test="$myparam.upper='446'"><xsl:value-of select="$myparam"/> (Request for price quote, specified end-customer)</xsl:when>
      		<xsl:when test="$myparam.upper='447'"><xsl:value-of select="$myparam"/> (Collection order)</xsl:when>
      		<xsl:when test="$myparam.upper='448'"><xsl:value-of select="$myparam"/> (Documents presentation form)</xsl:when>
      		<xsl:when test="$myparam.upper='449'"><xsl:value-of select="$myparam"/> (Identification match)</xsl:when>
      		<xsl:when test="$myparam.upper='450'"><xsl:value-of select="$myparam"/> (Payment order)</xsl:when>
      		<xsl:when test="$myparam.upper='451'"><xsl:value-of select="$myparam"/> (Extended payment order)</xsl:when>
      		<xsl:when test="$myparam.upper='452'"><xsl:value-of select="$myparam"/> (Multiple payment order)</xsl:when>
      		<xsl:when test="$myparam.upper='453'"><xsl:value-of select="$myparam"/> (Notice that circumstances prevent payment of delivered goods)</xsl:when>
      		<xsl:when test="$myparam.upper='454'"><xsl:value-of select="$myparam"/> (Credit advice)</xsl:when>
      		<xsl:when test="$myparam.upper='455'"><xsl:value-of select="$myparam"/> (Extended credit advice)</xsl:when>
      		<xsl:when test="$myparam.upper='456'"><xsl:value-of select="$myparam"/> (Debit advice)</xsl:when>
      		<xsl:when test="$myparam.upper='457'"><xsl:value-of select="$myparam"/> (Reversal of debit)</xsl:when>
      		<xsl:when test="$myparam.upper='458'"><xsl:value-of select="$myparam"/> (Reversal of credit)</xsl:when>
      		<xsl:when test="$myparam.upper='459'"><xsl:value-of select="$myparam"/> (Travel ticket)</xsl:when>
      		<xsl:when test="$myparam.upper='460'"><xsl:value-of select="$myparam"/> (Documentary credit application)</xsl:when>
      		<xsl:when test="$myparam.upper='461'"><xsl:value-of select="$myparam"/> (Payment card)</xsl:when>
      		<xsl:when test="$myparam.upper='462'"><xsl:value-of select="$myparam"/> (Ready for transshipment despatch advice)</xsl:when>
      		<xsl:when test="$myparam.upper='463'"><xsl:value-of select="$myparam"/> (Pre-packed cross docking despatch advice)</xsl:when>
      		<xsl:when test="$myparam.upper='464'"><xsl:value-of select="$myparam"/> (Intermediate handling cross docking despatch advice)</xsl:when>
      		<xsl:when test="$myparam.upper='465'"><xsl:value-of select="$myparam"/> (Documentary credit)</xsl:when>
      		<xsl:when test="$myparam.upper='466'"><xsl:value-of select="$myparam"/> (Documentary credit notification)</xsl:when>
      		<xsl:when test="$myparam.upper='467'"><xsl:value-of select="$myparam"/> (Documentary credit transfer advice)</xsl:when>
      		<xsl:when test="$myparam.upper='468'"><xsl:value-of select="$myparam"/> (Documentary credit amendment notification)</xsl:when>
      		<xsl:when test="$myparam.upper='469'"><xsl:value-of select="$myparam"/> (Documentary credit amendment)</xsl:when>
      		<xsl:when test="$myparam.upper='470'"><xsl:value-of select="$myparam"/> (Waste disposal report)</xsl:when>
      		<xsl:when test="$myparam.upper='481'"><xsl:value-of select="$myparam"/> (Remittance advice)</xsl:when>
      		<xsl:when test="$myparam.upper='482'"><xsl:value-of select="$myparam"/> (Port authority waste disposal report)</xsl:when>
      		<xsl:when test="$myparam.upper='483'"><xsl:value-of select="$myparam"/> (Visa)</xsl:when>
      		<xsl:when test="$myparam.upper='484'"><xsl:value-of select="$myparam"/> (Multiple direct debit request)</xsl:when>
      		<xsl:when test="$myparam.upper='485'"><xsl:value-of select="$myparam"/> (Banker's draft)</xsl:when>
      		<xsl:when test="$myparam.upper='486'"><xsl:value-of select="$myparam"/> (Multiple direct debit)</xsl:when>
      		<xsl:when test="$myparam.upper='487'"><xsl:value-of select="$myparam"/> (Certificate of disembarkation permission)</xsl:when>
      		<xsl:when test="$myparam.upper='488'"><xsl:value-of select="$myparam"/> (Deratting exemption certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='489'"><xsl:value-of select="$myparam"/> (Reefer connection order)</xsl:when>
      		<xsl:when test="$myparam.upper='490'"><xsl:value-of select="$myparam"/> (Bill of exchange)</xsl:when>
      		<xsl:when test="$myparam.upper='491'"><xsl:value-of select="$myparam"/> (Promissory note)</xsl:when>
      		<xsl:when test="$myparam.upper='493'"><xsl:value-of select="$myparam"/> (Statement of account message)</xsl:when>
      		<xsl:when test="$myparam.upper='494'"><xsl:value-of select="$myparam"/> (Direct delivery (transport))</xsl:when>
      		<xsl:when test="$myparam.upper='495'"><xsl:value-of select="$myparam"/> (WCO second step of two-step export declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='496'"><xsl:value-of select="$myparam"/> (WCO one-step import declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='497'"><xsl:value-of select="$myparam"/> (WCO first step of two-step import declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='498'"><xsl:value-of select="$myparam"/> (WCO second step of two-step import declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='499'"><xsl:value-of select="$myparam"/> (Previous transport document)</xsl:when>
      		<xsl:when test="$myparam.upper='520'"><xsl:value-of select="$myparam"/> (Insurance certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='521'"><xsl:value-of select="$myparam"/> (Special requirements permit related to the transport of cargo)</xsl:when>
      		<xsl:when test="$myparam.upper='522'"><xsl:value-of select="$myparam"/> (Dangerous Goods Notification for Tanker vessel)</xsl:when>
      		<xsl:when test="$myparam.upper='523'"><xsl:value-of select="$myparam"/> (Dangerous Goods Notification for non-tanker vessel)</xsl:when>
      		<xsl:when test="$myparam.upper='524'"><xsl:value-of select="$myparam"/> (WCO Conveyance Arrival Report)</xsl:when>
      		<xsl:when test="$myparam.upper='525'"><xsl:value-of select="$myparam"/> (WCO Conveyance Departure Report)</xsl:when>
      		<xsl:when test="$myparam.upper='526'"><xsl:value-of select="$myparam"/> (Accounting voucher)</xsl:when>
      		<xsl:when test="$myparam.upper='527'"><xsl:value-of select="$myparam"/> (Self billed debit note)</xsl:when>
      		<xsl:when test="$myparam.upper='528'"><xsl:value-of select="$myparam"/> (Military Identification Card)</xsl:when>
      		<xsl:when test="$myparam.upper='529'"><xsl:value-of select="$myparam"/> (Re-Entry Permit)</xsl:when>
      		<xsl:when test="$myparam.upper='530'"><xsl:value-of select="$myparam"/> (Insurance policy)</xsl:when>
      		<xsl:when test="$myparam.upper='531'"><xsl:value-of select="$myparam"/> (Refugee Permit)</xsl:when>
      		<xsl:when test="$myparam.upper='532'"><xsl:value-of select="$myparam"/> (Forwarder’s credit note)</xsl:when>
      		<xsl:when test="$myparam.upper='533'"><xsl:value-of select="$myparam"/> (Original accounting voucher)</xsl:when>
      		<xsl:when test="$myparam.upper='534'"><xsl:value-of select="$myparam"/> (Copy accounting voucher)</xsl:when>
      		<xsl:when test="$myparam.upper='535'"><xsl:value-of select="$myparam"/> (Pro-forma accounting voucher)</xsl:when>
      		<xsl:when test="$myparam.upper='536'"><xsl:value-of select="$myparam"/> (International Ship Security Certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='537'"><xsl:value-of select="$myparam"/> (Interim International Ship Security Certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='538'"><xsl:value-of select="$myparam"/> (Good Manufacturing Practice (GMP) Certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='539'"><xsl:value-of select="$myparam"/> (Framework Agreement)</xsl:when>
      		<xsl:when test="$myparam.upper='550'"><xsl:value-of select="$myparam"/> (Insurance declaration sheet (bordereau))</xsl:when>
      		<xsl:when test="$myparam.upper='551'"><xsl:value-of select="$myparam"/> (Transport capacity offer)</xsl:when>
      		<xsl:when test="$myparam.upper='552'"><xsl:value-of select="$myparam"/> (Ship Security Plan)</xsl:when>
      		<xsl:when test="$myparam.upper='553'"><xsl:value-of select="$myparam"/> (Forwarder’s invoice discrepancy report)</xsl:when>
      		<xsl:when test="$myparam.upper='554'"><xsl:value-of select="$myparam"/> (Storage capacity offer)</xsl:when>
      		<xsl:when test="$myparam.upper='575'"><xsl:value-of select="$myparam"/> (Insurer's invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='576'"><xsl:value-of select="$myparam"/> (Storage capacity request)</xsl:when>
      		<xsl:when test="$myparam.upper='577'"><xsl:value-of select="$myparam"/> (Transport capacity request)</xsl:when>
      		<xsl:when test="$myparam.upper='578'"><xsl:value-of select="$myparam"/> (EU Customs declaration for External Community Transit (T1))</xsl:when>
      		<xsl:when test="$myparam.upper='579'"><xsl:value-of select="$myparam"/> (EU Customs declaration for internal Community Transit (T2))</xsl:when>
      		<xsl:when test="$myparam.upper='580'"><xsl:value-of select="$myparam"/> (Cover note)</xsl:when>
      		<xsl:when test="$myparam.upper='581'"><xsl:value-of select="$myparam"/> (EU Customs declaration for non-fiscal area internal Community Transit (T2F))</xsl:when>
      		<xsl:when test="$myparam.upper='582'"><xsl:value-of select="$myparam"/> (EU Customs declaration for internal transit to San Marino (T2SM))</xsl:when>
      		<xsl:when test="$myparam.upper='583'"><xsl:value-of select="$myparam"/> (EU Customs declaration for mixed consignments (T))</xsl:when>
      		<xsl:when test="$myparam.upper='584'"><xsl:value-of select="$myparam"/> (EU Document for establishing the Community status of goods (T2L))</xsl:when>
      		<xsl:when test="$myparam.upper='585'"><xsl:value-of select="$myparam"/> (EU Document for establishing the Community status of goods for certain fiscal purposes (T2LF))</xsl:when>
      		<xsl:when test="$myparam.upper='586'"><xsl:value-of select="$myparam"/> (Document for establishing the Customs Status of goods for San Marino (T2LSM))</xsl:when>
      		<xsl:when test="$myparam.upper='587'"><xsl:value-of select="$myparam"/> (Customs declaration for TIR Carnet goods)</xsl:when>
      		<xsl:when test="$myparam.upper='588'"><xsl:value-of select="$myparam"/> (Transport Means Security Report)</xsl:when>
      		<xsl:when test="$myparam.upper='589'"><xsl:value-of select="$myparam"/> (Halal Slaughtering Certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='610'"><xsl:value-of select="$myparam"/> (Forwarding instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='621'"><xsl:value-of select="$myparam"/> (Forwarder's advice to import agent)</xsl:when>
      		<xsl:when test="$myparam.upper='622'"><xsl:value-of select="$myparam"/> (Forwarder's advice to exporter)</xsl:when>
      		<xsl:when test="$myparam.upper='623'"><xsl:value-of select="$myparam"/> (Forwarder's invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='624'"><xsl:value-of select="$myparam"/> (Forwarder's certificate of receipt)</xsl:when>
      		<xsl:when test="$myparam.upper='625'"><xsl:value-of select="$myparam"/> (Heat Treatment Certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='626'"><xsl:value-of select="$myparam"/> (Convention on International Trade in Endangered Species of Wild Fauna and Flora (CITES) Certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='627'"><xsl:value-of select="$myparam"/> (Free Sale Certificate in the Country of Origin)</xsl:when>
      		<xsl:when test="$myparam.upper='628'"><xsl:value-of select="$myparam"/> (Transit license)</xsl:when>
      		<xsl:when test="$myparam.upper='629'"><xsl:value-of select="$myparam"/> (Veterinary quarantine certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='630'"><xsl:value-of select="$myparam"/> (Shipping note)</xsl:when>
      		<xsl:when test="$myparam.upper='631'"><xsl:value-of select="$myparam"/> (Forwarder's warehouse receipt)</xsl:when>
      		<xsl:when test="$myparam.upper='632'"><xsl:value-of select="$myparam"/> (Goods receipt)</xsl:when>
      		<xsl:when test="$myparam.upper='633'"><xsl:value-of select="$myparam"/> (Port charges documents)</xsl:when>
      		<xsl:when test="$myparam.upper='634'"><xsl:value-of select="$myparam"/> (Certified list of ingredients)</xsl:when>
      		<xsl:when test="$myparam.upper='635'"><xsl:value-of select="$myparam"/> (Warehouse warrant)</xsl:when>
      		<xsl:when test="$myparam.upper='636'"><xsl:value-of select="$myparam"/> (Health certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='637'"><xsl:value-of select="$myparam"/> (Food grade certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='638'"><xsl:value-of select="$myparam"/> (Certificate of suitability for transport of grains and legumes)</xsl:when>
      		<xsl:when test="$myparam.upper='639'"><xsl:value-of select="$myparam"/> (Certificate of refrigerated transport equipment inspection)</xsl:when>
      		<xsl:when test="$myparam.upper='640'"><xsl:value-of select="$myparam"/> (Delivery order)</xsl:when>
      		<xsl:when test="$myparam.upper='641'"><xsl:value-of select="$myparam"/> (Thermographic reading report)</xsl:when>
      		<xsl:when test="$myparam.upper='642'"><xsl:value-of select="$myparam"/> (Certificate of food item transport readiness)</xsl:when>
      		<xsl:when test="$myparam.upper='643'"><xsl:value-of select="$myparam"/> (Food packaging contact certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='644'"><xsl:value-of select="$myparam"/> (Packaging material composition report)</xsl:when>
      		<xsl:when test="$myparam.upper='645'"><xsl:value-of select="$myparam"/> (Export price certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='646'"><xsl:value-of select="$myparam"/> (Public price certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='647'"><xsl:value-of select="$myparam"/> (Drug shelf life study report)</xsl:when>
      		<xsl:when test="$myparam.upper='648'"><xsl:value-of select="$myparam"/> (Certificate of compliance with standards of the World Organization for Animal Health (OIE))</xsl:when>
      		<xsl:when test="$myparam.upper='649'"><xsl:value-of select="$myparam"/> (Production facility license)</xsl:when>
      		<xsl:when test="$myparam.upper='650'"><xsl:value-of select="$myparam"/> (Handling order)</xsl:when>
      		<xsl:when test="$myparam.upper='651'"><xsl:value-of select="$myparam"/> (Manufacturing license)</xsl:when>
      		<xsl:when test="$myparam.upper='652'"><xsl:value-of select="$myparam"/> (Low risk country formal letter)</xsl:when>
      		<xsl:when test="$myparam.upper='653'"><xsl:value-of select="$myparam"/> (Previous correspondence)</xsl:when>
      		<xsl:when test="$myparam.upper='654'"><xsl:value-of select="$myparam"/> (Declaration for radioactive material)</xsl:when>
      		<xsl:when test="$myparam.upper='655'"><xsl:value-of select="$myparam"/> (Gate pass)</xsl:when>
      		<xsl:when test="$myparam.upper='656'"><xsl:value-of select="$myparam"/> (Resale information)</xsl:when>
      		<xsl:when test="$myparam.upper='657'"><xsl:value-of select="$myparam"/> (Phytosanitary Re-export Certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='658'"><xsl:value-of select="$myparam"/> (Bayplan/stowage plan, full)</xsl:when>
      		<xsl:when test="$myparam.upper='659'"><xsl:value-of select="$myparam"/> (Bayplan/stowage plan, partial)</xsl:when>
      		<xsl:when test="$myparam.upper='700'"><xsl:value-of select="$myparam"/> (Waybill)</xsl:when>
      		<xsl:when test="$myparam.upper='701'"><xsl:value-of select="$myparam"/> (Universal (multipurpose) transport document)</xsl:when>
      		<xsl:when test="$myparam.upper='702'"><xsl:value-of select="$myparam"/> (Goods receipt, carriage)</xsl:when>
      		<xsl:when test="$myparam.upper='703'"><xsl:value-of select="$myparam"/> (House waybill)</xsl:when>
      		<xsl:when test="$myparam.upper='704'"><xsl:value-of select="$myparam"/> (Master bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='705'"><xsl:value-of select="$myparam"/> (Bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='706'"><xsl:value-of select="$myparam"/> (Bill of lading original)</xsl:when>
      		<xsl:when test="$myparam.upper='707'"><xsl:value-of select="$myparam"/> (Bill of lading copy)</xsl:when>
      		<xsl:when test="$myparam.upper='708'"><xsl:value-of select="$myparam"/> (Empty container bill)</xsl:when>
      		<xsl:when test="$myparam.upper='709'"><xsl:value-of select="$myparam"/> (Tanker bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='710'"><xsl:value-of select="$myparam"/> (Sea waybill)</xsl:when>
      		<xsl:when test="$myparam.upper='711'"><xsl:value-of select="$myparam"/> (Inland waterway bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='712'"><xsl:value-of select="$myparam"/> (Non-negotiable maritime transport document (generic))</xsl:when>
      		<xsl:when test="$myparam.upper='713'"><xsl:value-of select="$myparam"/> (Mate's receipt)</xsl:when>
      		<xsl:when test="$myparam.upper='714'"><xsl:value-of select="$myparam"/> (House bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='715'"><xsl:value-of select="$myparam"/> (Letter of indemnity for non-surrender of bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='716'"><xsl:value-of select="$myparam"/> (Forwarder's bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='717'"><xsl:value-of select="$myparam"/> (Residence permit)</xsl:when>
      		<xsl:when test="$myparam.upper='718'"><xsl:value-of select="$myparam"/> (Seaman’s book)</xsl:when>
      		<xsl:when test="$myparam.upper='719'"><xsl:value-of select="$myparam"/> (General message)</xsl:when>
      		<xsl:when test="$myparam.upper='720'"><xsl:value-of select="$myparam"/> (Rail consignment note (generic term))</xsl:when>
      		<xsl:when test="$myparam.upper='721'"><xsl:value-of select="$myparam"/> (Product data response)</xsl:when>
      		<xsl:when test="$myparam.upper='722'"><xsl:value-of select="$myparam"/> (Road list-SMGS)</xsl:when>
      		<xsl:when test="$myparam.upper='723'"><xsl:value-of select="$myparam"/> (Escort official recognition)</xsl:when>
      		<xsl:when test="$myparam.upper='724'"><xsl:value-of select="$myparam"/> (Recharging document)</xsl:when>
      		<xsl:when test="$myparam.upper='725'"><xsl:value-of select="$myparam"/> (Manufacturer raised order)</xsl:when>
      		<xsl:when test="$myparam.upper='726'"><xsl:value-of select="$myparam"/> (Manufacturer raised consignment order)</xsl:when>
      		<xsl:when test="$myparam.upper='727'"><xsl:value-of select="$myparam"/> (Price/sales catalogue not containing commercial information)</xsl:when>
      		<xsl:when test="$myparam.upper='728'"><xsl:value-of select="$myparam"/> (Price/sales catalogue containing commercial information)</xsl:when>
      		<xsl:when test="$myparam.upper='729'"><xsl:value-of select="$myparam"/> (Returns advice)</xsl:when>
      		<xsl:when test="$myparam.upper='730'"><xsl:value-of select="$myparam"/> (Road consignment note)</xsl:when>
      		<xsl:when test="$myparam.upper='731'"><xsl:value-of select="$myparam"/> (Commercial account summary)</xsl:when>
      		<xsl:when test="$myparam.upper='732'"><xsl:value-of select="$myparam"/> (Announcement for returns)</xsl:when>
      		<xsl:when test="$myparam.upper='733'"><xsl:value-of select="$myparam"/> (Instruction for returns)</xsl:when>
      		<xsl:when test="$myparam.upper='734'"><xsl:value-of select="$myparam"/> (Sales forecast report)</xsl:when>
      		<xsl:when test="$myparam.upper='735'"><xsl:value-of select="$myparam"/> (Sales data report)</xsl:when>
      		<xsl:when test="$myparam.upper='736'"><xsl:value-of select="$myparam"/> (Standing inquiry on complete product information)</xsl:when>
      		<xsl:when test="$myparam.upper='737'"><xsl:value-of select="$myparam"/> (Proof of delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='738'"><xsl:value-of select="$myparam"/> (Cargo/goods handling and movement message)</xsl:when>
      		<xsl:when test="$myparam.upper='739'"><xsl:value-of select="$myparam"/> (Metered services consumption report supporting an invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='740'"><xsl:value-of select="$myparam"/> (Air waybill)</xsl:when>
      		<xsl:when test="$myparam.upper='741'"><xsl:value-of select="$myparam"/> (Master air waybill)</xsl:when>
      		<xsl:when test="$myparam.upper='742'"><xsl:value-of select="$myparam"/> (Metered services consumption report)</xsl:when>
      		<xsl:when test="$myparam.upper='743'"><xsl:value-of select="$myparam"/> (Substitute air waybill)</xsl:when>
      		<xsl:when test="$myparam.upper='744'"><xsl:value-of select="$myparam"/> (Crew's effects declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='745'"><xsl:value-of select="$myparam"/> (Passenger list)</xsl:when>
      		<xsl:when test="$myparam.upper='746'"><xsl:value-of select="$myparam"/> (Delivery notice (rail transport))</xsl:when>
      		<xsl:when test="$myparam.upper='747'"><xsl:value-of select="$myparam"/> (Payroll deductions advice)</xsl:when>
      		<xsl:when test="$myparam.upper='748'"><xsl:value-of select="$myparam"/> (Consignment despatch advice)</xsl:when>
      		<xsl:when test="$myparam.upper='749'"><xsl:value-of select="$myparam"/> (Transport equipment gross mass verification message)</xsl:when>
      		<xsl:when test="$myparam.upper='750'"><xsl:value-of select="$myparam"/> (Despatch note (post parcels))</xsl:when>
      		<xsl:when test="$myparam.upper='751'"><xsl:value-of select="$myparam"/> (Invoice information for accounting purposes)</xsl:when>
      		<xsl:when test="$myparam.upper='752'"><xsl:value-of select="$myparam"/> (Plant Passport)</xsl:when>
      		<xsl:when test="$myparam.upper='753'"><xsl:value-of select="$myparam"/> (Certificate of sustainability)</xsl:when>
      		<xsl:when test="$myparam.upper='754'"><xsl:value-of select="$myparam"/> (Call for tender)</xsl:when>
      		<xsl:when test="$myparam.upper='755'"><xsl:value-of select="$myparam"/> (Invitation to tender)</xsl:when>
      		<xsl:when test="$myparam.upper='756'"><xsl:value-of select="$myparam"/> (European Single Procurement Document request)</xsl:when>
      		<xsl:when test="$myparam.upper='757'"><xsl:value-of select="$myparam"/> (Tendering price/sales catalogue request)</xsl:when>
      		<xsl:when test="$myparam.upper='758'"><xsl:value-of select="$myparam"/> (Tender)</xsl:when>
      		<xsl:when test="$myparam.upper='759'"><xsl:value-of select="$myparam"/> (European Single Procurement Document)</xsl:when>
      		<xsl:when test="$myparam.upper='760'"><xsl:value-of select="$myparam"/> (Multimodal/combined transport document (generic))</xsl:when>
      		<xsl:when test="$myparam.upper='761'"><xsl:value-of select="$myparam"/> (Through bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='762'"><xsl:value-of select="$myparam"/> (Tendering price/sales catalogue)</xsl:when>
      		<xsl:when test="$myparam.upper='763'"><xsl:value-of select="$myparam"/> (Forwarder's certificate of transport)</xsl:when>
      		<xsl:when test="$myparam.upper='764'"><xsl:value-of select="$myparam"/> (Combined transport document (generic))</xsl:when>
      		<xsl:when test="$myparam.upper='765'"><xsl:value-of select="$myparam"/> (Multimodal transport document (generic))</xsl:when>
      		<xsl:when test="$myparam.upper='766'"><xsl:value-of select="$myparam"/> (Combined transport bill of lading/multimodal bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='767'"><xsl:value-of select="$myparam"/> (Acknowledgment of receipt)</xsl:when>
      		<xsl:when test="$myparam.upper='768'"><xsl:value-of select="$myparam"/> (Civil status document)</xsl:when>
      		<xsl:when test="$myparam.upper='769'"><xsl:value-of select="$myparam"/> (Advice report)</xsl:when>
      		<xsl:when test="$myparam.upper='770'"><xsl:value-of select="$myparam"/> (Booking confirmation)</xsl:when>
      		<xsl:when test="$myparam.upper='771'"><xsl:value-of select="$myparam"/> (Binding offer)</xsl:when>
      		<xsl:when test="$myparam.upper='772'"><xsl:value-of select="$myparam"/> (Binding customer agreement for contract)</xsl:when>
      		<xsl:when test="$myparam.upper='773'"><xsl:value-of select="$myparam"/> (Coverage confirmation note)</xsl:when>
      		<xsl:when test="$myparam.upper='774'"><xsl:value-of select="$myparam"/> (General terms and conditions)</xsl:when>
      		<xsl:when test="$myparam.upper='775'"><xsl:value-of select="$myparam"/> (Calling forward notice)</xsl:when>
      		<xsl:when test="$myparam.upper='776'"><xsl:value-of select="$myparam"/> (Contract clauses)</xsl:when>
      		<xsl:when test="$myparam.upper='777'"><xsl:value-of select="$myparam"/> (Specific contract conditions)</xsl:when>
      		<xsl:when test="$myparam.upper='778'"><xsl:value-of select="$myparam"/> (Group insurance rules)</xsl:when>
      		<xsl:when test="$myparam.upper='779'"><xsl:value-of select="$myparam"/> (Questionnaire)</xsl:when>
      		<xsl:when test="$myparam.upper='780'"><xsl:value-of select="$myparam"/> (Freight invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='781'"><xsl:value-of select="$myparam"/> (Arrival notice (goods))</xsl:when>
      		<xsl:when test="$myparam.upper='782'"><xsl:value-of select="$myparam"/> (Notice of circumstances preventing delivery (goods))</xsl:when>
      		<xsl:when test="$myparam.upper='783'"><xsl:value-of select="$myparam"/> (Notice of circumstances preventing transport (goods))</xsl:when>
      		<xsl:when test="$myparam.upper='784'"><xsl:value-of select="$myparam"/> (Delivery notice (goods))</xsl:when>
      		<xsl:when test="$myparam.upper='785'"><xsl:value-of select="$myparam"/> (Cargo manifest)</xsl:when>
      		<xsl:when test="$myparam.upper='786'"><xsl:value-of select="$myparam"/> (Freight manifest)</xsl:when>
      		<xsl:when test="$myparam.upper='787'"><xsl:value-of select="$myparam"/> (Bordereau)</xsl:when>
      		<xsl:when test="$myparam.upper='788'"><xsl:value-of select="$myparam"/> (Container manifest (unit packing list))</xsl:when>
      		<xsl:when test="$myparam.upper='789'"><xsl:value-of select="$myparam"/> (Charges note)</xsl:when>
      		<xsl:when test="$myparam.upper='790'"><xsl:value-of select="$myparam"/> (Advice of collection)</xsl:when>
      		<xsl:when test="$myparam.upper='791'"><xsl:value-of select="$myparam"/> (Safety of ship certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='792'"><xsl:value-of select="$myparam"/> (Safety of radio certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='793'"><xsl:value-of select="$myparam"/> (Safety of equipment certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='794'"><xsl:value-of select="$myparam"/> (Civil liability for oil certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='795'"><xsl:value-of select="$myparam"/> (Loadline document)</xsl:when>
      		<xsl:when test="$myparam.upper='796'"><xsl:value-of select="$myparam"/> (Derat document)</xsl:when>
      		<xsl:when test="$myparam.upper='797'"><xsl:value-of select="$myparam"/> (Maritime declaration of health)</xsl:when>
      		<xsl:when test="$myparam.upper='798'"><xsl:value-of select="$myparam"/> (Certificate of registry)</xsl:when>
      		<xsl:when test="$myparam.upper='799'"><xsl:value-of select="$myparam"/> (Ship's stores declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='810'"><xsl:value-of select="$myparam"/> (Export licence, application for)</xsl:when>
      		<xsl:when test="$myparam.upper='811'"><xsl:value-of select="$myparam"/> (Export licence)</xsl:when>
      		<xsl:when test="$myparam.upper='812'"><xsl:value-of select="$myparam"/> (Exchange control declaration, export)</xsl:when>
      		<xsl:when test="$myparam.upper='813'"><xsl:value-of select="$myparam"/> (Declaration of final beneficiary)</xsl:when>
      		<xsl:when test="$myparam.upper='814'"><xsl:value-of select="$myparam"/> (US, FATCA statement)</xsl:when>
      		<xsl:when test="$myparam.upper='815'"><xsl:value-of select="$myparam"/> (Insured status report)</xsl:when>
      		<xsl:when test="$myparam.upper='816'"><xsl:value-of select="$myparam"/> (Group pension commitment information)</xsl:when>
      		<xsl:when test="$myparam.upper='817'"><xsl:value-of select="$myparam"/> (Claim notification)</xsl:when>
      		<xsl:when test="$myparam.upper='818'"><xsl:value-of select="$myparam"/> (Assessment report)</xsl:when>
      		<xsl:when test="$myparam.upper='819'"><xsl:value-of select="$myparam"/> (Loss statement)</xsl:when>
      		<xsl:when test="$myparam.upper='820'"><xsl:value-of select="$myparam"/> (Despatch note model T)</xsl:when>
      		<xsl:when test="$myparam.upper='821'"><xsl:value-of select="$myparam"/> (Despatch note model T1)</xsl:when>
      		<xsl:when test="$myparam.upper='822'"><xsl:value-of select="$myparam"/> (Despatch note model T2)</xsl:when>
      		<xsl:when test="$myparam.upper='823'"><xsl:value-of select="$myparam"/> (Control document T5)</xsl:when>
      		<xsl:when test="$myparam.upper='824'"><xsl:value-of select="$myparam"/> (Re-sending consignment note)</xsl:when>
      		<xsl:when test="$myparam.upper='825'"><xsl:value-of select="$myparam"/> (Despatch note model T2L)</xsl:when>
      		<xsl:when test="$myparam.upper='826'"><xsl:value-of select="$myparam"/> (Guarantee of cost acceptance)</xsl:when>
      		<xsl:when test="$myparam.upper='827'"><xsl:value-of select="$myparam"/> (Close of claim)</xsl:when>
      		<xsl:when test="$myparam.upper='828'"><xsl:value-of select="$myparam"/> (Refusal of claim)</xsl:when>
      		<xsl:when test="$myparam.upper='829'"><xsl:value-of select="$myparam"/> (Valuation report)</xsl:when>
      		<xsl:when test="$myparam.upper='830'"><xsl:value-of select="$myparam"/> (Goods declaration for exportation)</xsl:when>
      		<xsl:when test="$myparam.upper='831'"><xsl:value-of select="$myparam"/> (Claim history certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='832'"><xsl:value-of select="$myparam"/> (Accounting statement)</xsl:when>
      		<xsl:when test="$myparam.upper='833'"><xsl:value-of select="$myparam"/> (Cargo declaration (departure))</xsl:when>
      		<xsl:when test="$myparam.upper='834'"><xsl:value-of select="$myparam"/> (Payment receipt confirmation)</xsl:when>
      		<xsl:when test="$myparam.upper='835'"><xsl:value-of select="$myparam"/> (Certificate of paid insurance premium)</xsl:when>
      		<xsl:when test="$myparam.upper='836'"><xsl:value-of select="$myparam"/> (Insured party payment report)</xsl:when>
      		<xsl:when test="$myparam.upper='837'"><xsl:value-of select="$myparam"/> (Third party payment report)</xsl:when>
      		<xsl:when test="$myparam.upper='838'"><xsl:value-of select="$myparam"/> (Direct debit authorisation)</xsl:when>
      		<xsl:when test="$myparam.upper='839'"><xsl:value-of select="$myparam"/> (Physician report)</xsl:when>
      		<xsl:when test="$myparam.upper='840'"><xsl:value-of select="$myparam"/> (Application for goods control certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='841'"><xsl:value-of select="$myparam"/> (Goods control certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='842'"><xsl:value-of select="$myparam"/> (Medical certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='843'"><xsl:value-of select="$myparam"/> (Witness report)</xsl:when>
      		<xsl:when test="$myparam.upper='844'"><xsl:value-of select="$myparam"/> (Calculation note)</xsl:when>
      		<xsl:when test="$myparam.upper='845'"><xsl:value-of select="$myparam"/> (Communication from opposite party)</xsl:when>
      		<xsl:when test="$myparam.upper='846'"><xsl:value-of select="$myparam"/> (Amicable agreement)</xsl:when>
      		<xsl:when test="$myparam.upper='847'"><xsl:value-of select="$myparam"/> (Out of court settlement)</xsl:when>
      		<xsl:when test="$myparam.upper='848'"><xsl:value-of select="$myparam"/> (Legal action)</xsl:when>
      		<xsl:when test="$myparam.upper='849'"><xsl:value-of select="$myparam"/> (Summons)</xsl:when>
      		<xsl:when test="$myparam.upper='850'"><xsl:value-of select="$myparam"/> (Application for phytosanitary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='851'"><xsl:value-of select="$myparam"/> (Phytosanitary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='852'"><xsl:value-of select="$myparam"/> (Sanitary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='853'"><xsl:value-of select="$myparam"/> (Veterinary certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='854'"><xsl:value-of select="$myparam"/> (Court judgment)</xsl:when>
      		<xsl:when test="$myparam.upper='855'"><xsl:value-of select="$myparam"/> (Application for inspection certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='856'"><xsl:value-of select="$myparam"/> (Inspection certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='857'"><xsl:value-of select="$myparam"/> (Vehicle aboard document)</xsl:when>
      		<xsl:when test="$myparam.upper='858'"><xsl:value-of select="$myparam"/> (Image)</xsl:when>
      		<xsl:when test="$myparam.upper='859'"><xsl:value-of select="$myparam"/> (Audio)</xsl:when>
      		<xsl:when test="$myparam.upper='860'"><xsl:value-of select="$myparam"/> (Certificate of origin, application for)</xsl:when>
      		<xsl:when test="$myparam.upper='861'"><xsl:value-of select="$myparam"/> (Certificate of origin)</xsl:when>
      		<xsl:when test="$myparam.upper='862'"><xsl:value-of select="$myparam"/> (Declaration of origin)</xsl:when>
      		<xsl:when test="$myparam.upper='863'"><xsl:value-of select="$myparam"/> (Regional appellation certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='864'"><xsl:value-of select="$myparam"/> (Preference certificate of origin)</xsl:when>
      		<xsl:when test="$myparam.upper='865'"><xsl:value-of select="$myparam"/> (Certificate of origin form GSP)</xsl:when>
      		<xsl:when test="$myparam.upper='866'"><xsl:value-of select="$myparam"/> (Video)</xsl:when>
      		<xsl:when test="$myparam.upper='867'"><xsl:value-of select="$myparam"/> (Introductory letter)</xsl:when>
      		<xsl:when test="$myparam.upper='868'"><xsl:value-of select="$myparam"/> (Data protection regulations statement)</xsl:when>
      		<xsl:when test="$myparam.upper='869'"><xsl:value-of select="$myparam"/> (Exclusive brokerage mandate)</xsl:when>
      		<xsl:when test="$myparam.upper='870'"><xsl:value-of select="$myparam"/> (Consular invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='871'"><xsl:value-of select="$myparam"/> (Inquiry mandate)</xsl:when>
      		<xsl:when test="$myparam.upper='872'"><xsl:value-of select="$myparam"/> (Risk analysis)</xsl:when>
      		<xsl:when test="$myparam.upper='873'"><xsl:value-of select="$myparam"/> (Transport equipment movement report, partial)</xsl:when>
      		<xsl:when test="$myparam.upper='874'"><xsl:value-of select="$myparam"/> (Conveyance declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='875'"><xsl:value-of select="$myparam"/> (Partial construction invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='876'"><xsl:value-of select="$myparam"/> (Partial final construction invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='877'"><xsl:value-of select="$myparam"/> (Final construction invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='878'"><xsl:value-of select="$myparam"/> (AEO Certificate of Security and/or Safety)</xsl:when>
      		<xsl:when test="$myparam.upper='879'"><xsl:value-of select="$myparam"/> (AEO Certificate of Conformity or Compliance)</xsl:when>
      		<xsl:when test="$myparam.upper='890'"><xsl:value-of select="$myparam"/> (Dangerous goods declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='891'"><xsl:value-of select="$myparam"/> (AEO Certificate Full)</xsl:when>
      		<xsl:when test="$myparam.upper='892'"><xsl:value-of select="$myparam"/> (Purchase Order Financing Request)</xsl:when>
      		<xsl:when test="$myparam.upper='893'"><xsl:value-of select="$myparam"/> (Purchase Order Financing Request Status)</xsl:when>
      		<xsl:when test="$myparam.upper='894'"><xsl:value-of select="$myparam"/> (Purchase Order Financing Request Cancellation)</xsl:when>
      		<xsl:when test="$myparam.upper='895'"><xsl:value-of select="$myparam"/> (Statistical document, export)</xsl:when>
      		<xsl:when test="$myparam.upper='896'"><xsl:value-of select="$myparam"/> (INTRASTAT declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='901'"><xsl:value-of select="$myparam"/> (Delivery verification certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='910'"><xsl:value-of select="$myparam"/> (Import licence, application for)</xsl:when>
      		<xsl:when test="$myparam.upper='911'"><xsl:value-of select="$myparam"/> (Import licence)</xsl:when>
      		<xsl:when test="$myparam.upper='913'"><xsl:value-of select="$myparam"/> (Customs declaration without commercial detail)</xsl:when>
      		<xsl:when test="$myparam.upper='914'"><xsl:value-of select="$myparam"/> (Customs declaration with commercial and item detail)</xsl:when>
      		<xsl:when test="$myparam.upper='915'"><xsl:value-of select="$myparam"/> (Customs declaration without item detail)</xsl:when>
      		<xsl:when test="$myparam.upper='916'"><xsl:value-of select="$myparam"/> (Related document)</xsl:when>
      		<xsl:when test="$myparam.upper='917'"><xsl:value-of select="$myparam"/> (Receipt (Customs))</xsl:when>
      		<xsl:when test="$myparam.upper='925'"><xsl:value-of select="$myparam"/> (Application for exchange allocation)</xsl:when>
      		<xsl:when test="$myparam.upper='926'"><xsl:value-of select="$myparam"/> (Foreign exchange permit)</xsl:when>
      		<xsl:when test="$myparam.upper='927'"><xsl:value-of select="$myparam"/> (Exchange control declaration (import))</xsl:when>
      		<xsl:when test="$myparam.upper='929'"><xsl:value-of select="$myparam"/> (Goods declaration for importation)</xsl:when>
      		<xsl:when test="$myparam.upper='930'"><xsl:value-of select="$myparam"/> (Goods declaration for home use)</xsl:when>
      		<xsl:when test="$myparam.upper='931'"><xsl:value-of select="$myparam"/> (Customs immediate release declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='932'"><xsl:value-of select="$myparam"/> (Customs delivery note)</xsl:when>
      		<xsl:when test="$myparam.upper='933'"><xsl:value-of select="$myparam"/> (Cargo declaration (arrival))</xsl:when>
      		<xsl:when test="$myparam.upper='934'"><xsl:value-of select="$myparam"/> (Value declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='935'"><xsl:value-of select="$myparam"/> (Customs invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='936'"><xsl:value-of select="$myparam"/> (Customs declaration (post parcels))</xsl:when>
      		<xsl:when test="$myparam.upper='937'"><xsl:value-of select="$myparam"/> (Tax declaration (value added tax))</xsl:when>
      		<xsl:when test="$myparam.upper='938'"><xsl:value-of select="$myparam"/> (Tax declaration (general))</xsl:when>
      		<xsl:when test="$myparam.upper='940'"><xsl:value-of select="$myparam"/> (Tax demand)</xsl:when>
      		<xsl:when test="$myparam.upper='941'"><xsl:value-of select="$myparam"/> (Embargo permit)</xsl:when>
      		<xsl:when test="$myparam.upper='950'"><xsl:value-of select="$myparam"/> (Goods declaration for Customs transit)</xsl:when>
      		<xsl:when test="$myparam.upper='951'"><xsl:value-of select="$myparam"/> (TIF form)</xsl:when>
      		<xsl:when test="$myparam.upper='952'"><xsl:value-of select="$myparam"/> (TIR carnet)</xsl:when>
      		<xsl:when test="$myparam.upper='953'"><xsl:value-of select="$myparam"/> (EC carnet)</xsl:when>
      		<xsl:when test="$myparam.upper='954'"><xsl:value-of select="$myparam"/> (EUR 1 certificate of origin)</xsl:when>
      		<xsl:when test="$myparam.upper='955'"><xsl:value-of select="$myparam"/> (ATA carnet)</xsl:when>
      		<xsl:when test="$myparam.upper='960'"><xsl:value-of select="$myparam"/> (Single administrative document)</xsl:when>
      		<xsl:when test="$myparam.upper='961'"><xsl:value-of select="$myparam"/> (General response (Customs))</xsl:when>
      		<xsl:when test="$myparam.upper='962'"><xsl:value-of select="$myparam"/> (Document response (Customs))</xsl:when>
      		<xsl:when test="$myparam.upper='963'"><xsl:value-of select="$myparam"/> (Error response (Customs))</xsl:when>
      		<xsl:when test="$myparam.upper='964'"><xsl:value-of select="$myparam"/> (Package response (Customs))</xsl:when>
      		<xsl:when test="$myparam.upper='965'"><xsl:value-of select="$myparam"/> (Tax calculation/confirmation response (Customs))</xsl:when>
      		<xsl:when test="$myparam.upper='966'"><xsl:value-of select="$myparam"/> (Quota prior allocation certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='970'"><xsl:value-of select="$myparam"/> (Wagon report)</xsl:when>
      		<xsl:when test="$myparam.upper='971'"><xsl:value-of select="$myparam"/> (Transit Conveyor Document)</xsl:when>
      		<xsl:when test="$myparam.upper='972'"><xsl:value-of select="$myparam"/> (Rail consignment note forwarder copy)</xsl:when>
      		<xsl:when test="$myparam.upper='974'"><xsl:value-of select="$myparam"/> (Duty suspended goods)</xsl:when>
      		<xsl:when test="$myparam.upper='975'"><xsl:value-of select="$myparam"/> (Proof of transit declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='976'"><xsl:value-of select="$myparam"/> (Container transfer note)</xsl:when>
      		<xsl:when test="$myparam.upper='977'"><xsl:value-of select="$myparam"/> (NATO transit document)</xsl:when>
      		<xsl:when test="$myparam.upper='978'"><xsl:value-of select="$myparam"/> (Transfrontier waste shipment authorization)</xsl:when>
      		<xsl:when test="$myparam.upper='979'"><xsl:value-of select="$myparam"/> (Transfrontier waste shipment movement document)</xsl:when>
      		<xsl:when test="$myparam.upper='990'"><xsl:value-of select="$myparam"/> (End use authorization)</xsl:when>
      		<xsl:when test="$myparam.upper='991'"><xsl:value-of select="$myparam"/> (Government contract)</xsl:when>
      		<xsl:when test="$myparam.upper='995'"><xsl:value-of select="$myparam"/> (Statistical document, import)</xsl:when>
      		<xsl:when test="$myparam.upper='996'"><xsl:value-of select="$myparam"/> (Application for documentary credit)</xsl:when>
      		<xsl:when test="$myparam.upper='998'"><xsl:value-of select="$myparam"/> (Previous Customs document/message)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 1153.xsl -->
	<xsl:template name="code.UNTDID.1153">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='AAA'"><xsl:value-of select="$myparam"/> (Order acknowledgement document identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AAB'"><xsl:value-of select="$myparam"/> (Proforma invoice document identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AAC'"><xsl:value-of select="$myparam"/> (Documentary credit identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AAD'"><xsl:value-of select="$myparam"/> (Contract document addendum identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AAE'"><xsl:value-of select="$myparam"/> (Goods declaration number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAF'"><xsl:value-of select="$myparam"/> (Debit card number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAG'"><xsl:value-of select="$myparam"/> (Offer number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAH'"><xsl:value-of select="$myparam"/> (Bank's batch interbank transaction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAI'"><xsl:value-of select="$myparam"/> (Bank's individual interbank transaction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAJ'"><xsl:value-of select="$myparam"/> (Delivery order number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAK'"><xsl:value-of select="$myparam"/> (Despatch advice number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAL'"><xsl:value-of select="$myparam"/> (Drawing number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAM'"><xsl:value-of select="$myparam"/> (Waybill number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAN'"><xsl:value-of select="$myparam"/> (Delivery schedule number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAO'"><xsl:value-of select="$myparam"/> (Consignment identifier, consignee assigned)</xsl:when>
      		<xsl:when test="$myparam.upper='AAP'"><xsl:value-of select="$myparam"/> (Partial shipment identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AAQ'"><xsl:value-of select="$myparam"/> (Transport equipment identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AAR'"><xsl:value-of select="$myparam"/> (Municipality assigned business registry number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAS'"><xsl:value-of select="$myparam"/> (Transport contract document identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AAT'"><xsl:value-of select="$myparam"/> (Master label number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAU'"><xsl:value-of select="$myparam"/> (Despatch note document identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AAV'"><xsl:value-of select="$myparam"/> (Enquiry number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAW'"><xsl:value-of select="$myparam"/> (Docket number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAX'"><xsl:value-of select="$myparam"/> (Civil action number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAY'"><xsl:value-of select="$myparam"/> (Carrier's agent reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AAZ'"><xsl:value-of select="$myparam"/> (Standard Carrier Alpha Code (SCAC) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABA'"><xsl:value-of select="$myparam"/> (Customs valuation decision number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABB'"><xsl:value-of select="$myparam"/> (End use authorization number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABC'"><xsl:value-of select="$myparam"/> (Anti-dumping case number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABD'"><xsl:value-of select="$myparam"/> (Customs tariff number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABE'"><xsl:value-of select="$myparam"/> (Declarant's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABF'"><xsl:value-of select="$myparam"/> (Repair estimate number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABG'"><xsl:value-of select="$myparam"/> (Customs decision request number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABH'"><xsl:value-of select="$myparam"/> (Sub-house bill of lading number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABI'"><xsl:value-of select="$myparam"/> (Tax payment identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='ABJ'"><xsl:value-of select="$myparam"/> (Quota number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABK'"><xsl:value-of select="$myparam"/> (Transit (onward carriage) guarantee (bond) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABL'"><xsl:value-of select="$myparam"/> (Customs guarantee number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABM'"><xsl:value-of select="$myparam"/> (Replacing part number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABN'"><xsl:value-of select="$myparam"/> (Seller's catalogue number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABO'"><xsl:value-of select="$myparam"/> (Originator's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ABP'"><xsl:value-of select="$myparam"/> (Declarant's Customs identity number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABQ'"><xsl:value-of select="$myparam"/> (Importer reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABR'"><xsl:value-of select="$myparam"/> (Export clearance instruction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABS'"><xsl:value-of select="$myparam"/> (Import clearance instruction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABT'"><xsl:value-of select="$myparam"/> (Goods declaration document identifier, Customs)</xsl:when>
      		<xsl:when test="$myparam.upper='ABU'"><xsl:value-of select="$myparam"/> (Article number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABV'"><xsl:value-of select="$myparam"/> (Intra-plant routing)</xsl:when>
      		<xsl:when test="$myparam.upper='ABW'"><xsl:value-of select="$myparam"/> (Stock keeping unit number)</xsl:when>
      		<xsl:when test="$myparam.upper='ABX'"><xsl:value-of select="$myparam"/> (Text Element Identifier deletion reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ABY'"><xsl:value-of select="$myparam"/> (Allotment identification (Air))</xsl:when>
      		<xsl:when test="$myparam.upper='ABZ'"><xsl:value-of select="$myparam"/> (Vehicle licence number)</xsl:when>
      		<xsl:when test="$myparam.upper='AC'"><xsl:value-of select="$myparam"/> (Air cargo transfer manifest)</xsl:when>
      		<xsl:when test="$myparam.upper='ACA'"><xsl:value-of select="$myparam"/> (Cargo acceptance order reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACB'"><xsl:value-of select="$myparam"/> (US government agency number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACC'"><xsl:value-of select="$myparam"/> (Shipping unit identification)</xsl:when>
      		<xsl:when test="$myparam.upper='ACD'"><xsl:value-of select="$myparam"/> (Additional reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACE'"><xsl:value-of select="$myparam"/> (Related document number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACF'"><xsl:value-of select="$myparam"/> (Addressee reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ACG'"><xsl:value-of select="$myparam"/> (ATA carnet number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACH'"><xsl:value-of select="$myparam"/> (Packaging unit identification)</xsl:when>
      		<xsl:when test="$myparam.upper='ACI'"><xsl:value-of select="$myparam"/> (Outerpackaging unit identification)</xsl:when>
      		<xsl:when test="$myparam.upper='ACJ'"><xsl:value-of select="$myparam"/> (Customer material specification number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACK'"><xsl:value-of select="$myparam"/> (Bank reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ACL'"><xsl:value-of select="$myparam"/> (Principal reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACN'"><xsl:value-of select="$myparam"/> (Collection advice document identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='ACO'"><xsl:value-of select="$myparam"/> (Iron charge number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACP'"><xsl:value-of select="$myparam"/> (Hot roll number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACQ'"><xsl:value-of select="$myparam"/> (Cold roll number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACR'"><xsl:value-of select="$myparam"/> (Railway wagon number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACT'"><xsl:value-of select="$myparam"/> (Unique claims reference number of the sender)</xsl:when>
      		<xsl:when test="$myparam.upper='ACU'"><xsl:value-of select="$myparam"/> (Loss/event number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACV'"><xsl:value-of select="$myparam"/> (Estimate order reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACW'"><xsl:value-of select="$myparam"/> (Reference number to previous message)</xsl:when>
      		<xsl:when test="$myparam.upper='ACX'"><xsl:value-of select="$myparam"/> (Banker's acceptance)</xsl:when>
      		<xsl:when test="$myparam.upper='ACY'"><xsl:value-of select="$myparam"/> (Duty memo number)</xsl:when>
      		<xsl:when test="$myparam.upper='ACZ'"><xsl:value-of select="$myparam"/> (Equipment transport charge number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADA'"><xsl:value-of select="$myparam"/> (Buyer's item number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADB'"><xsl:value-of select="$myparam"/> (Matured certificate of deposit)</xsl:when>
      		<xsl:when test="$myparam.upper='ADC'"><xsl:value-of select="$myparam"/> (Loan)</xsl:when>
      		<xsl:when test="$myparam.upper='ADD'"><xsl:value-of select="$myparam"/> (Analysis number/test number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADE'"><xsl:value-of select="$myparam"/> (Account number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADF'"><xsl:value-of select="$myparam"/> (Treaty number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADG'"><xsl:value-of select="$myparam"/> (Catastrophe number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADI'"><xsl:value-of select="$myparam"/> (Bureau signing (statement reference))</xsl:when>
      		<xsl:when test="$myparam.upper='ADJ'"><xsl:value-of select="$myparam"/> (Company / syndicate reference 1)</xsl:when>
      		<xsl:when test="$myparam.upper='ADK'"><xsl:value-of select="$myparam"/> (Company / syndicate reference 2)</xsl:when>
      		<xsl:when test="$myparam.upper='ADL'"><xsl:value-of select="$myparam"/> (Ordering customer consignment reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADM'"><xsl:value-of select="$myparam"/> (Shipowner's authorization number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADN'"><xsl:value-of select="$myparam"/> (Inland transport order number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADO'"><xsl:value-of select="$myparam"/> (Container work order reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADP'"><xsl:value-of select="$myparam"/> (Statement number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADQ'"><xsl:value-of select="$myparam"/> (Unique market reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ADT'"><xsl:value-of select="$myparam"/> (Group accounting)</xsl:when>
      		<xsl:when test="$myparam.upper='ADU'"><xsl:value-of select="$myparam"/> (Broker reference 1)</xsl:when>
      		<xsl:when test="$myparam.upper='ADV'"><xsl:value-of select="$myparam"/> (Broker reference 2)</xsl:when>
      		<xsl:when test="$myparam.upper='ADW'"><xsl:value-of select="$myparam"/> (Lloyd's claims office reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ADX'"><xsl:value-of select="$myparam"/> (Secure delivery terms and conditions agreement reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ADY'"><xsl:value-of select="$myparam"/> (Report number)</xsl:when>
      		<xsl:when test="$myparam.upper='ADZ'"><xsl:value-of select="$myparam"/> (Trader account number)</xsl:when>
      		<xsl:when test="$myparam.upper='AE'"><xsl:value-of select="$myparam"/> (Authorization for expense (AFE) number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEA'"><xsl:value-of select="$myparam"/> (Government agency reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEB'"><xsl:value-of select="$myparam"/> (Assembly number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEC'"><xsl:value-of select="$myparam"/> (Symbol number)</xsl:when>
      		<xsl:when test="$myparam.upper='AED'"><xsl:value-of select="$myparam"/> (Commodity number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEE'"><xsl:value-of select="$myparam"/> (Eur 1 certificate number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEF'"><xsl:value-of select="$myparam"/> (Customer process specification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEG'"><xsl:value-of select="$myparam"/> (Customer specification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEH'"><xsl:value-of select="$myparam"/> (Applicable instructions or standards)</xsl:when>
      		<xsl:when test="$myparam.upper='AEI'"><xsl:value-of select="$myparam"/> (Registration number of previous Customs declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='AEJ'"><xsl:value-of select="$myparam"/> (Post-entry reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AEK'"><xsl:value-of select="$myparam"/> (Payment order number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEL'"><xsl:value-of select="$myparam"/> (Delivery number (transport))</xsl:when>
      		<xsl:when test="$myparam.upper='AEM'"><xsl:value-of select="$myparam"/> (Transport route)</xsl:when>
      		<xsl:when test="$myparam.upper='AEN'"><xsl:value-of select="$myparam"/> (Customer's unit inventory number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEO'"><xsl:value-of select="$myparam"/> (Product reservation number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEP'"><xsl:value-of select="$myparam"/> (Project number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEQ'"><xsl:value-of select="$myparam"/> (Drawing list number)</xsl:when>
      		<xsl:when test="$myparam.upper='AER'"><xsl:value-of select="$myparam"/> (Project specification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AES'"><xsl:value-of select="$myparam"/> (Primary reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AET'"><xsl:value-of select="$myparam"/> (Request for cancellation number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEU'"><xsl:value-of select="$myparam"/> (Supplier's control number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEV'"><xsl:value-of select="$myparam"/> (Shipping note number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEW'"><xsl:value-of select="$myparam"/> (Empty container bill number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEX'"><xsl:value-of select="$myparam"/> (Non-negotiable maritime transport document number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEY'"><xsl:value-of select="$myparam"/> (Substitute air waybill number)</xsl:when>
      		<xsl:when test="$myparam.upper='AEZ'"><xsl:value-of select="$myparam"/> (Despatch note (post parcels) number)</xsl:when>
      		<xsl:when test="$myparam.upper='AF'"><xsl:value-of select="$myparam"/> (Airlines flight identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFA'"><xsl:value-of select="$myparam"/> (Through bill of lading number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFB'"><xsl:value-of select="$myparam"/> (Cargo manifest number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFC'"><xsl:value-of select="$myparam"/> (Bordereau number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFD'"><xsl:value-of select="$myparam"/> (Customs item number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFE'"><xsl:value-of select="$myparam"/> (Export Control Commodity number (ECCN))</xsl:when>
      		<xsl:when test="$myparam.upper='AFF'"><xsl:value-of select="$myparam"/> (Marking/label reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AFG'"><xsl:value-of select="$myparam"/> (Tariff number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFH'"><xsl:value-of select="$myparam"/> (Replenishment purchase order number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFI'"><xsl:value-of select="$myparam"/> (Immediate transportation no. for in bond movement)</xsl:when>
      		<xsl:when test="$myparam.upper='AFJ'"><xsl:value-of select="$myparam"/> (Transportation exportation no. for in bond movement)</xsl:when>
      		<xsl:when test="$myparam.upper='AFK'"><xsl:value-of select="$myparam"/> (Immediate exportation no. for in bond movement)</xsl:when>
      		<xsl:when test="$myparam.upper='AFL'"><xsl:value-of select="$myparam"/> (Associated invoices)</xsl:when>
      		<xsl:when test="$myparam.upper='AFM'"><xsl:value-of select="$myparam"/> (Secondary Customs reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AFN'"><xsl:value-of select="$myparam"/> (Account party's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AFO'"><xsl:value-of select="$myparam"/> (Beneficiary's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AFP'"><xsl:value-of select="$myparam"/> (Second beneficiary's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AFQ'"><xsl:value-of select="$myparam"/> (Applicant's bank reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AFR'"><xsl:value-of select="$myparam"/> (Issuing bank's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AFS'"><xsl:value-of select="$myparam"/> (Beneficiary's bank reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AFT'"><xsl:value-of select="$myparam"/> (Direct payment valuation number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFU'"><xsl:value-of select="$myparam"/> (Direct payment valuation request number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFV'"><xsl:value-of select="$myparam"/> (Quantity valuation number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFW'"><xsl:value-of select="$myparam"/> (Quantity valuation request number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFX'"><xsl:value-of select="$myparam"/> (Bill of quantities number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFY'"><xsl:value-of select="$myparam"/> (Payment valuation number)</xsl:when>
      		<xsl:when test="$myparam.upper='AFZ'"><xsl:value-of select="$myparam"/> (Situation number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGA'"><xsl:value-of select="$myparam"/> (Agreement to pay number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGB'"><xsl:value-of select="$myparam"/> (Contract party reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGC'"><xsl:value-of select="$myparam"/> (Account party's bank reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AGD'"><xsl:value-of select="$myparam"/> (Agent's bank reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AGE'"><xsl:value-of select="$myparam"/> (Agent's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AGF'"><xsl:value-of select="$myparam"/> (Applicant's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AGG'"><xsl:value-of select="$myparam"/> (Dispute number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGH'"><xsl:value-of select="$myparam"/> (Credit rating agency's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGI'"><xsl:value-of select="$myparam"/> (Request number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGJ'"><xsl:value-of select="$myparam"/> (Single transaction sequence number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGK'"><xsl:value-of select="$myparam"/> (Application reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGL'"><xsl:value-of select="$myparam"/> (Delivery verification certificate)</xsl:when>
      		<xsl:when test="$myparam.upper='AGM'"><xsl:value-of select="$myparam"/> (Number of temporary importation document)</xsl:when>
      		<xsl:when test="$myparam.upper='AGN'"><xsl:value-of select="$myparam"/> (Reference number quoted on statement)</xsl:when>
      		<xsl:when test="$myparam.upper='AGO'"><xsl:value-of select="$myparam"/> (Sender's reference to the original message)</xsl:when>
      		<xsl:when test="$myparam.upper='AGP'"><xsl:value-of select="$myparam"/> (Company issued equipment ID)</xsl:when>
      		<xsl:when test="$myparam.upper='AGQ'"><xsl:value-of select="$myparam"/> (Domestic flight number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGR'"><xsl:value-of select="$myparam"/> (International flight number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGS'"><xsl:value-of select="$myparam"/> (Employer identification number of service bureau)</xsl:when>
      		<xsl:when test="$myparam.upper='AGT'"><xsl:value-of select="$myparam"/> (Service group identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGU'"><xsl:value-of select="$myparam"/> (Member number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGV'"><xsl:value-of select="$myparam"/> (Previous member number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGW'"><xsl:value-of select="$myparam"/> (Scheme/plan number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGX'"><xsl:value-of select="$myparam"/> (Previous scheme/plan number)</xsl:when>
      		<xsl:when test="$myparam.upper='AGY'"><xsl:value-of select="$myparam"/> (Receiving party's member identification)</xsl:when>
      		<xsl:when test="$myparam.upper='AGZ'"><xsl:value-of select="$myparam"/> (Payroll number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHA'"><xsl:value-of select="$myparam"/> (Packaging specification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHB'"><xsl:value-of select="$myparam"/> (Authority issued equipment identification)</xsl:when>
      		<xsl:when test="$myparam.upper='AHC'"><xsl:value-of select="$myparam"/> (Training flight number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHD'"><xsl:value-of select="$myparam"/> (Fund code number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHE'"><xsl:value-of select="$myparam"/> (Signal code number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHF'"><xsl:value-of select="$myparam"/> (Major force program number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHG'"><xsl:value-of select="$myparam"/> (Nomination number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHH'"><xsl:value-of select="$myparam"/> (Laboratory registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHI'"><xsl:value-of select="$myparam"/> (Transport contract reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHJ'"><xsl:value-of select="$myparam"/> (Payee's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHK'"><xsl:value-of select="$myparam"/> (Payer's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHL'"><xsl:value-of select="$myparam"/> (Creditor's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHM'"><xsl:value-of select="$myparam"/> (Debtor's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHN'"><xsl:value-of select="$myparam"/> (Joint venture reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHO'"><xsl:value-of select="$myparam"/> (Chamber of Commerce registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHP'"><xsl:value-of select="$myparam"/> (Tax registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHQ'"><xsl:value-of select="$myparam"/> (Wool identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHR'"><xsl:value-of select="$myparam"/> (Wool tax reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHS'"><xsl:value-of select="$myparam"/> (Meat processing establishment registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHT'"><xsl:value-of select="$myparam"/> (Quarantine/treatment status reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHU'"><xsl:value-of select="$myparam"/> (Request for quote number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHV'"><xsl:value-of select="$myparam"/> (Manual processing authority number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHX'"><xsl:value-of select="$myparam"/> (Rate note number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHY'"><xsl:value-of select="$myparam"/> (Freight Forwarder number)</xsl:when>
      		<xsl:when test="$myparam.upper='AHZ'"><xsl:value-of select="$myparam"/> (Customs release code)</xsl:when>
      		<xsl:when test="$myparam.upper='AIA'"><xsl:value-of select="$myparam"/> (Compliance code number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIB'"><xsl:value-of select="$myparam"/> (Department of transportation bond number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIC'"><xsl:value-of select="$myparam"/> (Export establishment number)</xsl:when>
      		<xsl:when test="$myparam.upper='AID'"><xsl:value-of select="$myparam"/> (Certificate of conformity)</xsl:when>
      		<xsl:when test="$myparam.upper='AIE'"><xsl:value-of select="$myparam"/> (Ministerial certificate of homologation)</xsl:when>
      		<xsl:when test="$myparam.upper='AIF'"><xsl:value-of select="$myparam"/> (Previous delivery instruction number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIG'"><xsl:value-of select="$myparam"/> (Passport number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIH'"><xsl:value-of select="$myparam"/> (Common transaction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AII'"><xsl:value-of select="$myparam"/> (Bank's common transaction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIJ'"><xsl:value-of select="$myparam"/> (Customer's individual transaction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIK'"><xsl:value-of select="$myparam"/> (Bank's individual transaction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIL'"><xsl:value-of select="$myparam"/> (Customer's common transaction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIM'"><xsl:value-of select="$myparam"/> (Individual transaction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIN'"><xsl:value-of select="$myparam"/> (Product sourcing agreement number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIO'"><xsl:value-of select="$myparam"/> (Customs transhipment number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIP'"><xsl:value-of select="$myparam"/> (Customs preference inquiry number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIQ'"><xsl:value-of select="$myparam"/> (Packing plant number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIR'"><xsl:value-of select="$myparam"/> (Original certificate number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIS'"><xsl:value-of select="$myparam"/> (Processing plant number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIT'"><xsl:value-of select="$myparam"/> (Slaughter plant number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIU'"><xsl:value-of select="$myparam"/> (Charge card account number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIV'"><xsl:value-of select="$myparam"/> (Event reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIW'"><xsl:value-of select="$myparam"/> (Transport section reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AIX'"><xsl:value-of select="$myparam"/> (Referred product for mechanical analysis)</xsl:when>
      		<xsl:when test="$myparam.upper='AIY'"><xsl:value-of select="$myparam"/> (Referred product for chemical analysis)</xsl:when>
      		<xsl:when test="$myparam.upper='AIZ'"><xsl:value-of select="$myparam"/> (Consolidated invoice number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJA'"><xsl:value-of select="$myparam"/> (Part reference indicator in a drawing)</xsl:when>
      		<xsl:when test="$myparam.upper='AJB'"><xsl:value-of select="$myparam"/> (U.S. Code of Federal Regulations (CFR))</xsl:when>
      		<xsl:when test="$myparam.upper='AJC'"><xsl:value-of select="$myparam"/> (Purchasing activity clause number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJD'"><xsl:value-of select="$myparam"/> (U.S. Defense Federal Acquisition Regulation Supplement)</xsl:when>
      		<xsl:when test="$myparam.upper='AJE'"><xsl:value-of select="$myparam"/> (Agency clause number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJF'"><xsl:value-of select="$myparam"/> (Circular publication number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJG'"><xsl:value-of select="$myparam"/> (U.S. Federal Acquisition Regulation)</xsl:when>
      		<xsl:when test="$myparam.upper='AJH'"><xsl:value-of select="$myparam"/> (U.S. General Services Administration Regulation)</xsl:when>
      		<xsl:when test="$myparam.upper='AJI'"><xsl:value-of select="$myparam"/> (U.S. Federal Information Resources Management Regulation)</xsl:when>
      		<xsl:when test="$myparam.upper='AJJ'"><xsl:value-of select="$myparam"/> (Paragraph)</xsl:when>
      		<xsl:when test="$myparam.upper='AJK'"><xsl:value-of select="$myparam"/> (Special instructions number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJL'"><xsl:value-of select="$myparam"/> (Site specific procedures, terms, and conditions number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJM'"><xsl:value-of select="$myparam"/> (Master solicitation procedures, terms, and conditions number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJN'"><xsl:value-of select="$myparam"/> (U.S. Department of Veterans Affairs Acquisition Regulation)</xsl:when>
      		<xsl:when test="$myparam.upper='AJO'"><xsl:value-of select="$myparam"/> (Military Interdepartmental Purchase Request (MIPR) number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJP'"><xsl:value-of select="$myparam"/> (Foreign military sales number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJQ'"><xsl:value-of select="$myparam"/> (Defense priorities allocation system priority rating)</xsl:when>
      		<xsl:when test="$myparam.upper='AJR'"><xsl:value-of select="$myparam"/> (Wage determination number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJS'"><xsl:value-of select="$myparam"/> (Agreement number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJT'"><xsl:value-of select="$myparam"/> (Standard Industry Classification (SIC) number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJU'"><xsl:value-of select="$myparam"/> (End item number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJV'"><xsl:value-of select="$myparam"/> (Federal supply schedule item number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJW'"><xsl:value-of select="$myparam"/> (Technical document number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJX'"><xsl:value-of select="$myparam"/> (Technical order number)</xsl:when>
      		<xsl:when test="$myparam.upper='AJY'"><xsl:value-of select="$myparam"/> (Suffix)</xsl:when>
      		<xsl:when test="$myparam.upper='AJZ'"><xsl:value-of select="$myparam"/> (Transportation account number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKA'"><xsl:value-of select="$myparam"/> (Container disposition order reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKB'"><xsl:value-of select="$myparam"/> (Container prefix)</xsl:when>
      		<xsl:when test="$myparam.upper='AKC'"><xsl:value-of select="$myparam"/> (Transport equipment return reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AKD'"><xsl:value-of select="$myparam"/> (Transport equipment survey reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AKE'"><xsl:value-of select="$myparam"/> (Transport equipment survey report number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKF'"><xsl:value-of select="$myparam"/> (Transport equipment stuffing order)</xsl:when>
      		<xsl:when test="$myparam.upper='AKG'"><xsl:value-of select="$myparam"/> (Vehicle Identification Number (VIN))</xsl:when>
      		<xsl:when test="$myparam.upper='AKH'"><xsl:value-of select="$myparam"/> (Government bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='AKI'"><xsl:value-of select="$myparam"/> (Ordering customer's second reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKJ'"><xsl:value-of select="$myparam"/> (Direct debit reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AKK'"><xsl:value-of select="$myparam"/> (Meter reading at the beginning of the delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='AKL'"><xsl:value-of select="$myparam"/> (Meter reading at the end of delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='AKM'"><xsl:value-of select="$myparam"/> (Replenishment purchase order range start number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKN'"><xsl:value-of select="$myparam"/> (Third bank's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AKO'"><xsl:value-of select="$myparam"/> (Action authorization number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKP'"><xsl:value-of select="$myparam"/> (Appropriation number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKQ'"><xsl:value-of select="$myparam"/> (Product change authority number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKR'"><xsl:value-of select="$myparam"/> (General cargo consignment reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKS'"><xsl:value-of select="$myparam"/> (Catalogue sequence number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKT'"><xsl:value-of select="$myparam"/> (Forwarding order number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKU'"><xsl:value-of select="$myparam"/> (Transport equipment survey reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKV'"><xsl:value-of select="$myparam"/> (Lease contract reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AKW'"><xsl:value-of select="$myparam"/> (Transport costs reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKX'"><xsl:value-of select="$myparam"/> (Transport equipment stripping order)</xsl:when>
      		<xsl:when test="$myparam.upper='AKY'"><xsl:value-of select="$myparam"/> (Prior policy number)</xsl:when>
      		<xsl:when test="$myparam.upper='AKZ'"><xsl:value-of select="$myparam"/> (Policy number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALA'"><xsl:value-of select="$myparam"/> (Procurement budget number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALB'"><xsl:value-of select="$myparam"/> (Domestic inventory management code)</xsl:when>
      		<xsl:when test="$myparam.upper='ALC'"><xsl:value-of select="$myparam"/> (Customer reference number assigned to previous balance of payment information)</xsl:when>
      		<xsl:when test="$myparam.upper='ALD'"><xsl:value-of select="$myparam"/> (Previous credit advice reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALE'"><xsl:value-of select="$myparam"/> (Reporting form number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALF'"><xsl:value-of select="$myparam"/> (Authorization number for exception to dangerous goods regulations)</xsl:when>
      		<xsl:when test="$myparam.upper='ALG'"><xsl:value-of select="$myparam"/> (Dangerous goods security number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALH'"><xsl:value-of select="$myparam"/> (Dangerous goods transport licence number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALI'"><xsl:value-of select="$myparam"/> (Previous rental agreement number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALJ'"><xsl:value-of select="$myparam"/> (Next rental agreement reason number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALK'"><xsl:value-of select="$myparam"/> (Consignee's invoice number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALL'"><xsl:value-of select="$myparam"/> (Message batch number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALM'"><xsl:value-of select="$myparam"/> (Previous delivery schedule number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALN'"><xsl:value-of select="$myparam"/> (Physical inventory recount reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALO'"><xsl:value-of select="$myparam"/> (Receiving advice number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALP'"><xsl:value-of select="$myparam"/> (Returnable container reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALQ'"><xsl:value-of select="$myparam"/> (Returns notice number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALR'"><xsl:value-of select="$myparam"/> (Sales forecast number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALS'"><xsl:value-of select="$myparam"/> (Sales report number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALT'"><xsl:value-of select="$myparam"/> (Previous tax control number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALU'"><xsl:value-of select="$myparam"/> (AGERD (Aerospace Ground Equipment Requirement Data) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ALV'"><xsl:value-of select="$myparam"/> (Registered capital reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ALW'"><xsl:value-of select="$myparam"/> (Standard number of inspection document)</xsl:when>
      		<xsl:when test="$myparam.upper='ALX'"><xsl:value-of select="$myparam"/> (Model)</xsl:when>
      		<xsl:when test="$myparam.upper='ALY'"><xsl:value-of select="$myparam"/> (Financial management reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ALZ'"><xsl:value-of select="$myparam"/> (NOTIfication for COLlection number (NOTICOL))</xsl:when>
      		<xsl:when test="$myparam.upper='AMA'"><xsl:value-of select="$myparam"/> (Previous request for metered reading reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMB'"><xsl:value-of select="$myparam"/> (Next rental agreement number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMC'"><xsl:value-of select="$myparam"/> (Reference number of a request for metered reading)</xsl:when>
      		<xsl:when test="$myparam.upper='AMD'"><xsl:value-of select="$myparam"/> (Hastening number)</xsl:when>
      		<xsl:when test="$myparam.upper='AME'"><xsl:value-of select="$myparam"/> (Repair data request number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMF'"><xsl:value-of select="$myparam"/> (Consumption data request number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMG'"><xsl:value-of select="$myparam"/> (Profile number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMH'"><xsl:value-of select="$myparam"/> (Case number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMI'"><xsl:value-of select="$myparam"/> (Government quality assurance and control level Number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMJ'"><xsl:value-of select="$myparam"/> (Payment plan reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AMK'"><xsl:value-of select="$myparam"/> (Replaced meter unit number)</xsl:when>
      		<xsl:when test="$myparam.upper='AML'"><xsl:value-of select="$myparam"/> (Replenishment purchase order range end number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMM'"><xsl:value-of select="$myparam"/> (Insurer assigned reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMN'"><xsl:value-of select="$myparam"/> (Canadian excise entry number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMO'"><xsl:value-of select="$myparam"/> (Premium rate table)</xsl:when>
      		<xsl:when test="$myparam.upper='AMP'"><xsl:value-of select="$myparam"/> (Advise through bank's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AMQ'"><xsl:value-of select="$myparam"/> (US, Department of Transportation bond surety code)</xsl:when>
      		<xsl:when test="$myparam.upper='AMR'"><xsl:value-of select="$myparam"/> (US, Food and Drug Administration establishment indicator)</xsl:when>
      		<xsl:when test="$myparam.upper='AMS'"><xsl:value-of select="$myparam"/> (US, Federal Communications Commission (FCC) import condition number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMT'"><xsl:value-of select="$myparam"/> (Goods and Services Tax identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMU'"><xsl:value-of select="$myparam"/> (Integrated logistic support cross reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMV'"><xsl:value-of select="$myparam"/> (Department number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMW'"><xsl:value-of select="$myparam"/> (Buyer's catalogue number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMX'"><xsl:value-of select="$myparam"/> (Financial settlement party's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMY'"><xsl:value-of select="$myparam"/> (Standard's version number)</xsl:when>
      		<xsl:when test="$myparam.upper='AMZ'"><xsl:value-of select="$myparam"/> (Pipeline number)</xsl:when>
      		<xsl:when test="$myparam.upper='ANA'"><xsl:value-of select="$myparam"/> (Account servicing bank's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ANB'"><xsl:value-of select="$myparam"/> (Completed units payment request reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ANC'"><xsl:value-of select="$myparam"/> (Payment in advance request reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AND'"><xsl:value-of select="$myparam"/> (Parent file)</xsl:when>
      		<xsl:when test="$myparam.upper='ANE'"><xsl:value-of select="$myparam"/> (Sub file)</xsl:when>
      		<xsl:when test="$myparam.upper='ANF'"><xsl:value-of select="$myparam"/> (CAD file layer convention)</xsl:when>
      		<xsl:when test="$myparam.upper='ANG'"><xsl:value-of select="$myparam"/> (Technical regulation)</xsl:when>
      		<xsl:when test="$myparam.upper='ANH'"><xsl:value-of select="$myparam"/> (Plot file)</xsl:when>
      		<xsl:when test="$myparam.upper='ANI'"><xsl:value-of select="$myparam"/> (File conversion journal)</xsl:when>
      		<xsl:when test="$myparam.upper='ANJ'"><xsl:value-of select="$myparam"/> (Authorization number)</xsl:when>
      		<xsl:when test="$myparam.upper='ANK'"><xsl:value-of select="$myparam"/> (Reference number assigned by third party)</xsl:when>
      		<xsl:when test="$myparam.upper='ANL'"><xsl:value-of select="$myparam"/> (Deposit reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ANM'"><xsl:value-of select="$myparam"/> (Named bank's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ANN'"><xsl:value-of select="$myparam"/> (Drawee's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ANO'"><xsl:value-of select="$myparam"/> (Case of need party's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ANP'"><xsl:value-of select="$myparam"/> (Collecting bank's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ANQ'"><xsl:value-of select="$myparam"/> (Remitting bank's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ANR'"><xsl:value-of select="$myparam"/> (Principal's bank reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ANS'"><xsl:value-of select="$myparam"/> (Presenting bank's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ANT'"><xsl:value-of select="$myparam"/> (Consignee's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ANU'"><xsl:value-of select="$myparam"/> (Financial transaction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ANV'"><xsl:value-of select="$myparam"/> (Credit reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ANW'"><xsl:value-of select="$myparam"/> (Receiving bank's authorization number)</xsl:when>
      		<xsl:when test="$myparam.upper='ANX'"><xsl:value-of select="$myparam"/> (Clearing reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ANY'"><xsl:value-of select="$myparam"/> (Sending bank's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AOA'"><xsl:value-of select="$myparam"/> (Documentary payment reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AOD'"><xsl:value-of select="$myparam"/> (Accounting file reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AOE'"><xsl:value-of select="$myparam"/> (Sender's file reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AOF'"><xsl:value-of select="$myparam"/> (Receiver's file reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AOG'"><xsl:value-of select="$myparam"/> (Source document internal reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AOH'"><xsl:value-of select="$myparam"/> (Principal's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AOI'"><xsl:value-of select="$myparam"/> (Debit reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AOJ'"><xsl:value-of select="$myparam"/> (Calendar)</xsl:when>
      		<xsl:when test="$myparam.upper='AOK'"><xsl:value-of select="$myparam"/> (Work shift)</xsl:when>
      		<xsl:when test="$myparam.upper='AOL'"><xsl:value-of select="$myparam"/> (Work breakdown structure)</xsl:when>
      		<xsl:when test="$myparam.upper='AOM'"><xsl:value-of select="$myparam"/> (Organisation breakdown structure)</xsl:when>
      		<xsl:when test="$myparam.upper='AON'"><xsl:value-of select="$myparam"/> (Work task charge number)</xsl:when>
      		<xsl:when test="$myparam.upper='AOO'"><xsl:value-of select="$myparam"/> (Functional work group)</xsl:when>
      		<xsl:when test="$myparam.upper='AOP'"><xsl:value-of select="$myparam"/> (Work team)</xsl:when>
      		<xsl:when test="$myparam.upper='AOQ'"><xsl:value-of select="$myparam"/> (Department)</xsl:when>
      		<xsl:when test="$myparam.upper='AOR'"><xsl:value-of select="$myparam"/> (Statement of work)</xsl:when>
      		<xsl:when test="$myparam.upper='AOS'"><xsl:value-of select="$myparam"/> (Work package)</xsl:when>
      		<xsl:when test="$myparam.upper='AOT'"><xsl:value-of select="$myparam"/> (Planning package)</xsl:when>
      		<xsl:when test="$myparam.upper='AOU'"><xsl:value-of select="$myparam"/> (Cost account)</xsl:when>
      		<xsl:when test="$myparam.upper='AOV'"><xsl:value-of select="$myparam"/> (Work order)</xsl:when>
      		<xsl:when test="$myparam.upper='AOW'"><xsl:value-of select="$myparam"/> (Transportation Control Number (TCN))</xsl:when>
      		<xsl:when test="$myparam.upper='AOX'"><xsl:value-of select="$myparam"/> (Constraint notation)</xsl:when>
      		<xsl:when test="$myparam.upper='AOY'"><xsl:value-of select="$myparam"/> (ETERMS reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AOZ'"><xsl:value-of select="$myparam"/> (Implementation version number)</xsl:when>
      		<xsl:when test="$myparam.upper='AP'"><xsl:value-of select="$myparam"/> (Accounts receivable number)</xsl:when>
      		<xsl:when test="$myparam.upper='APA'"><xsl:value-of select="$myparam"/> (Incorporated legal reference)</xsl:when>
      		<xsl:when test="$myparam.upper='APB'"><xsl:value-of select="$myparam"/> (Payment instalment reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='APC'"><xsl:value-of select="$myparam"/> (Equipment owner reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='APD'"><xsl:value-of select="$myparam"/> (Cedent's claim number)</xsl:when>
      		<xsl:when test="$myparam.upper='APE'"><xsl:value-of select="$myparam"/> (Reinsurer's claim number)</xsl:when>
      		<xsl:when test="$myparam.upper='APF'"><xsl:value-of select="$myparam"/> (Price/sales catalogue response reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='APG'"><xsl:value-of select="$myparam"/> (General purpose message reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='APH'"><xsl:value-of select="$myparam"/> (Invoicing data sheet reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='API'"><xsl:value-of select="$myparam"/> (Inventory report reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='APJ'"><xsl:value-of select="$myparam"/> (Ceiling formula reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='APK'"><xsl:value-of select="$myparam"/> (Price variation formula reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='APL'"><xsl:value-of select="$myparam"/> (Reference to account servicing bank's message)</xsl:when>
      		<xsl:when test="$myparam.upper='APM'"><xsl:value-of select="$myparam"/> (Party sequence number)</xsl:when>
      		<xsl:when test="$myparam.upper='APN'"><xsl:value-of select="$myparam"/> (Purchaser's request reference)</xsl:when>
      		<xsl:when test="$myparam.upper='APO'"><xsl:value-of select="$myparam"/> (Contractor request reference)</xsl:when>
      		<xsl:when test="$myparam.upper='APP'"><xsl:value-of select="$myparam"/> (Accident reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='APQ'"><xsl:value-of select="$myparam"/> (Commercial account summary reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='APR'"><xsl:value-of select="$myparam"/> (Contract breakdown reference)</xsl:when>
      		<xsl:when test="$myparam.upper='APS'"><xsl:value-of select="$myparam"/> (Contractor registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='APT'"><xsl:value-of select="$myparam"/> (Applicable coefficient identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='APU'"><xsl:value-of select="$myparam"/> (Special budget account number)</xsl:when>
      		<xsl:when test="$myparam.upper='APV'"><xsl:value-of select="$myparam"/> (Authorisation for repair reference)</xsl:when>
      		<xsl:when test="$myparam.upper='APW'"><xsl:value-of select="$myparam"/> (Manufacturer defined repair rates reference)</xsl:when>
      		<xsl:when test="$myparam.upper='APX'"><xsl:value-of select="$myparam"/> (Original submitter log number)</xsl:when>
      		<xsl:when test="$myparam.upper='APY'"><xsl:value-of select="$myparam"/> (Original submitter, parent Data Maintenance Request (DMR) log number)</xsl:when>
      		<xsl:when test="$myparam.upper='APZ'"><xsl:value-of select="$myparam"/> (Original submitter, child Data Maintenance Request (DMR) log number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQA'"><xsl:value-of select="$myparam"/> (Entry point assessment log number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQB'"><xsl:value-of select="$myparam"/> (Entry point assessment log number, parent DMR)</xsl:when>
      		<xsl:when test="$myparam.upper='AQC'"><xsl:value-of select="$myparam"/> (Entry point assessment log number, child DMR)</xsl:when>
      		<xsl:when test="$myparam.upper='AQD'"><xsl:value-of select="$myparam"/> (Data structure tag)</xsl:when>
      		<xsl:when test="$myparam.upper='AQE'"><xsl:value-of select="$myparam"/> (Central secretariat log number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQF'"><xsl:value-of select="$myparam"/> (Central secretariat log number, parent Data Maintenance Request (DMR))</xsl:when>
      		<xsl:when test="$myparam.upper='AQG'"><xsl:value-of select="$myparam"/> (Central secretariat log number, child Data Maintenance Request (DMR))</xsl:when>
      		<xsl:when test="$myparam.upper='AQH'"><xsl:value-of select="$myparam"/> (International assessment log number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQI'"><xsl:value-of select="$myparam"/> (International assessment log number, parent Data Maintenance Request (DMR))</xsl:when>
      		<xsl:when test="$myparam.upper='AQJ'"><xsl:value-of select="$myparam"/> (International assessment log number, child Data Maintenance Request (DMR))</xsl:when>
      		<xsl:when test="$myparam.upper='AQK'"><xsl:value-of select="$myparam"/> (Status report number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQL'"><xsl:value-of select="$myparam"/> (Message design group number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQM'"><xsl:value-of select="$myparam"/> (US Customs Service (USCS) entry code)</xsl:when>
      		<xsl:when test="$myparam.upper='AQN'"><xsl:value-of select="$myparam"/> (Beginning job sequence number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQO'"><xsl:value-of select="$myparam"/> (Sender's clause number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQP'"><xsl:value-of select="$myparam"/> (Dun and Bradstreet Canada's 8 digit Standard Industrial Classification (SIC) code)</xsl:when>
      		<xsl:when test="$myparam.upper='AQQ'"><xsl:value-of select="$myparam"/> (Activite Principale Exercee (APE) identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AQR'"><xsl:value-of select="$myparam"/> (Dun and Bradstreet US 8 digit Standard Industrial Classification (SIC) code)</xsl:when>
      		<xsl:when test="$myparam.upper='AQS'"><xsl:value-of select="$myparam"/> (Nomenclature Activity Classification Economy (NACE) identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AQT'"><xsl:value-of select="$myparam"/> (Norme Activite Francaise (NAF) identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AQU'"><xsl:value-of select="$myparam"/> (Registered contractor activity type)</xsl:when>
      		<xsl:when test="$myparam.upper='AQV'"><xsl:value-of select="$myparam"/> (Statistic Bundes Amt (SBA) identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AQW'"><xsl:value-of select="$myparam"/> (State or province assigned entity identification)</xsl:when>
      		<xsl:when test="$myparam.upper='AQX'"><xsl:value-of select="$myparam"/> (Institute of Security and Future Market Development (ISFMD) serial number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQY'"><xsl:value-of select="$myparam"/> (File identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQZ'"><xsl:value-of select="$myparam"/> (Bankruptcy procedure number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARA'"><xsl:value-of select="$myparam"/> (National government business identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARB'"><xsl:value-of select="$myparam"/> (Prior Data Universal Number System (DUNS) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARC'"><xsl:value-of select="$myparam"/> (Companies Registry Office (CRO) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARD'"><xsl:value-of select="$myparam"/> (Costa Rican judicial number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARE'"><xsl:value-of select="$myparam"/> (Numero de Identificacion Tributaria (NIT))</xsl:when>
      		<xsl:when test="$myparam.upper='ARF'"><xsl:value-of select="$myparam"/> (Patron number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARG'"><xsl:value-of select="$myparam"/> (Registro Informacion Fiscal (RIF) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARH'"><xsl:value-of select="$myparam"/> (Registro Unico de Contribuyente (RUC) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARI'"><xsl:value-of select="$myparam"/> (Tokyo SHOKO Research (TSR) business identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='ARJ'"><xsl:value-of select="$myparam"/> (Personal identity card number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARK'"><xsl:value-of select="$myparam"/> (Systeme Informatique pour le Repertoire des ENtreprises (SIREN) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARL'"><xsl:value-of select="$myparam"/> (Systeme Informatique pour le Repertoire des ETablissements (SIRET) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARM'"><xsl:value-of select="$myparam"/> (Publication issue number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARN'"><xsl:value-of select="$myparam"/> (Original filing number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARO'"><xsl:value-of select="$myparam"/> (Document page identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='ARP'"><xsl:value-of select="$myparam"/> (Public filing registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARQ'"><xsl:value-of select="$myparam"/> (Regiristo Federal de Contribuyentes)</xsl:when>
      		<xsl:when test="$myparam.upper='ARR'"><xsl:value-of select="$myparam"/> (Social security number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARS'"><xsl:value-of select="$myparam"/> (Document volume number)</xsl:when>
      		<xsl:when test="$myparam.upper='ART'"><xsl:value-of select="$myparam"/> (Book number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARU'"><xsl:value-of select="$myparam"/> (Stock exchange company identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='ARV'"><xsl:value-of select="$myparam"/> (Imputation account)</xsl:when>
      		<xsl:when test="$myparam.upper='ARW'"><xsl:value-of select="$myparam"/> (Financial phase reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ARX'"><xsl:value-of select="$myparam"/> (Technical phase reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ARY'"><xsl:value-of select="$myparam"/> (Prior contractor registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='ARZ'"><xsl:value-of select="$myparam"/> (Stock adjustment number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASA'"><xsl:value-of select="$myparam"/> (Dispensation reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ASB'"><xsl:value-of select="$myparam"/> (Investment reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASC'"><xsl:value-of select="$myparam"/> (Assuming company)</xsl:when>
      		<xsl:when test="$myparam.upper='ASD'"><xsl:value-of select="$myparam"/> (Budget chapter)</xsl:when>
      		<xsl:when test="$myparam.upper='ASE'"><xsl:value-of select="$myparam"/> (Duty free products security number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASF'"><xsl:value-of select="$myparam"/> (Duty free products receipt authorisation number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASG'"><xsl:value-of select="$myparam"/> (Party information message reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ASH'"><xsl:value-of select="$myparam"/> (Formal statement reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ASI'"><xsl:value-of select="$myparam"/> (Proof of delivery reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASJ'"><xsl:value-of select="$myparam"/> (Supplier's credit claim reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASK'"><xsl:value-of select="$myparam"/> (Picture of actual product)</xsl:when>
      		<xsl:when test="$myparam.upper='ASL'"><xsl:value-of select="$myparam"/> (Picture of a generic product)</xsl:when>
      		<xsl:when test="$myparam.upper='ASM'"><xsl:value-of select="$myparam"/> (Trading partner identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASN'"><xsl:value-of select="$myparam"/> (Prior trading partner identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASO'"><xsl:value-of select="$myparam"/> (Password)</xsl:when>
      		<xsl:when test="$myparam.upper='ASP'"><xsl:value-of select="$myparam"/> (Formal report number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASQ'"><xsl:value-of select="$myparam"/> (Fund account number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASR'"><xsl:value-of select="$myparam"/> (Safe custody number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASS'"><xsl:value-of select="$myparam"/> (Master account number)</xsl:when>
      		<xsl:when test="$myparam.upper='AST'"><xsl:value-of select="$myparam"/> (Group reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASU'"><xsl:value-of select="$myparam"/> (Accounting transmission number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASV'"><xsl:value-of select="$myparam"/> (Product data file number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASW'"><xsl:value-of select="$myparam"/> (Cadastro Geral do Contribuinte (CGC))</xsl:when>
      		<xsl:when test="$myparam.upper='ASX'"><xsl:value-of select="$myparam"/> (Foreign resident identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='ASY'"><xsl:value-of select="$myparam"/> (CD-ROM)</xsl:when>
      		<xsl:when test="$myparam.upper='ASZ'"><xsl:value-of select="$myparam"/> (Physical medium)</xsl:when>
      		<xsl:when test="$myparam.upper='ATA'"><xsl:value-of select="$myparam"/> (Financial cancellation reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATB'"><xsl:value-of select="$myparam"/> (Purchase for export Customs agreement number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATC'"><xsl:value-of select="$myparam"/> (Judgment number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATD'"><xsl:value-of select="$myparam"/> (Secretariat number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATE'"><xsl:value-of select="$myparam"/> (Previous banking status message reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ATF'"><xsl:value-of select="$myparam"/> (Last received banking status message reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ATG'"><xsl:value-of select="$myparam"/> (Bank's documentary procedure reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ATH'"><xsl:value-of select="$myparam"/> (Customer's documentary procedure reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ATI'"><xsl:value-of select="$myparam"/> (Safe deposit box number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATJ'"><xsl:value-of select="$myparam"/> (Receiving Bankgiro number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATK'"><xsl:value-of select="$myparam"/> (Sending Bankgiro number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATL'"><xsl:value-of select="$myparam"/> (Bankgiro reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ATM'"><xsl:value-of select="$myparam"/> (Guarantee number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATN'"><xsl:value-of select="$myparam"/> (Collection instrument number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATO'"><xsl:value-of select="$myparam"/> (Converted Postgiro number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATP'"><xsl:value-of select="$myparam"/> (Cost centre alignment number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATQ'"><xsl:value-of select="$myparam"/> (Kamer Van Koophandel (KVK) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATR'"><xsl:value-of select="$myparam"/> (Institut Belgo-Luxembourgeois de Codification (IBLC) number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATS'"><xsl:value-of select="$myparam"/> (External object reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ATT'"><xsl:value-of select="$myparam"/> (Exceptional transport authorisation number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATU'"><xsl:value-of select="$myparam"/> (Clave Unica de Identificacion Tributaria (CUIT))</xsl:when>
      		<xsl:when test="$myparam.upper='ATV'"><xsl:value-of select="$myparam"/> (Registro Unico Tributario (RUT))</xsl:when>
      		<xsl:when test="$myparam.upper='ATW'"><xsl:value-of select="$myparam"/> (Flat rack container bundle identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='ATX'"><xsl:value-of select="$myparam"/> (Transport equipment acceptance order reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ATY'"><xsl:value-of select="$myparam"/> (Transport equipment release order reference)</xsl:when>
      		<xsl:when test="$myparam.upper='ATZ'"><xsl:value-of select="$myparam"/> (Ship's stay reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AU'"><xsl:value-of select="$myparam"/> (Authorization to meet competition number)</xsl:when>
      		<xsl:when test="$myparam.upper='AUA'"><xsl:value-of select="$myparam"/> (Place of positioning reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUB'"><xsl:value-of select="$myparam"/> (Party reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUC'"><xsl:value-of select="$myparam"/> (Issued prescription identification)</xsl:when>
      		<xsl:when test="$myparam.upper='AUD'"><xsl:value-of select="$myparam"/> (Collection reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUE'"><xsl:value-of select="$myparam"/> (Travel service)</xsl:when>
      		<xsl:when test="$myparam.upper='AUF'"><xsl:value-of select="$myparam"/> (Consignment stock contract)</xsl:when>
      		<xsl:when test="$myparam.upper='AUG'"><xsl:value-of select="$myparam"/> (Importer's letter of credit reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUH'"><xsl:value-of select="$myparam"/> (Performed prescription identification)</xsl:when>
      		<xsl:when test="$myparam.upper='AUI'"><xsl:value-of select="$myparam"/> (Image reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUJ'"><xsl:value-of select="$myparam"/> (Proposed purchase order reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AUK'"><xsl:value-of select="$myparam"/> (Application for financial support reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AUL'"><xsl:value-of select="$myparam"/> (Manufacturing quality agreement number)</xsl:when>
      		<xsl:when test="$myparam.upper='AUM'"><xsl:value-of select="$myparam"/> (Software editor reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUN'"><xsl:value-of select="$myparam"/> (Software reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUO'"><xsl:value-of select="$myparam"/> (Software quality reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUP'"><xsl:value-of select="$myparam"/> (Consolidated orders' reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUQ'"><xsl:value-of select="$myparam"/> (Customs binding ruling number)</xsl:when>
      		<xsl:when test="$myparam.upper='AUR'"><xsl:value-of select="$myparam"/> (Customs non-binding ruling number)</xsl:when>
      		<xsl:when test="$myparam.upper='AUS'"><xsl:value-of select="$myparam"/> (Delivery route reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUT'"><xsl:value-of select="$myparam"/> (Net area supplier reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUU'"><xsl:value-of select="$myparam"/> (Time series reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AUV'"><xsl:value-of select="$myparam"/> (Connecting point to central grid)</xsl:when>
      		<xsl:when test="$myparam.upper='AUW'"><xsl:value-of select="$myparam"/> (Marketing plan identification number (MPIN))</xsl:when>
      		<xsl:when test="$myparam.upper='AUX'"><xsl:value-of select="$myparam"/> (Entity reference number, previous)</xsl:when>
      		<xsl:when test="$myparam.upper='AUY'"><xsl:value-of select="$myparam"/> (International Standard Industrial Classification (ISIC) code)</xsl:when>
      		<xsl:when test="$myparam.upper='AUZ'"><xsl:value-of select="$myparam"/> (Customs pre-approval ruling number)</xsl:when>
      		<xsl:when test="$myparam.upper='AV'"><xsl:value-of select="$myparam"/> (Account payable number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVA'"><xsl:value-of select="$myparam"/> (First financial institution's transaction reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AVB'"><xsl:value-of select="$myparam"/> (Product characteristics directory)</xsl:when>
      		<xsl:when test="$myparam.upper='AVC'"><xsl:value-of select="$myparam"/> (Supplier's customer reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVD'"><xsl:value-of select="$myparam"/> (Inventory report request number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVE'"><xsl:value-of select="$myparam"/> (Metering point)</xsl:when>
      		<xsl:when test="$myparam.upper='AVF'"><xsl:value-of select="$myparam"/> (Passenger reservation number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVG'"><xsl:value-of select="$myparam"/> (Slaughterhouse approval number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVH'"><xsl:value-of select="$myparam"/> (Meat cutting plant approval number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVI'"><xsl:value-of select="$myparam"/> (Customer travel service identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AVJ'"><xsl:value-of select="$myparam"/> (Export control classification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVK'"><xsl:value-of select="$myparam"/> (Broker reference 3)</xsl:when>
      		<xsl:when test="$myparam.upper='AVL'"><xsl:value-of select="$myparam"/> (Consignment information)</xsl:when>
      		<xsl:when test="$myparam.upper='AVM'"><xsl:value-of select="$myparam"/> (Goods item information)</xsl:when>
      		<xsl:when test="$myparam.upper='AVN'"><xsl:value-of select="$myparam"/> (Dangerous Goods information)</xsl:when>
      		<xsl:when test="$myparam.upper='AVO'"><xsl:value-of select="$myparam"/> (Pilotage services exemption number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVP'"><xsl:value-of select="$myparam"/> (Person registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVQ'"><xsl:value-of select="$myparam"/> (Place of packing approval number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVR'"><xsl:value-of select="$myparam"/> (Original Mandate Reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AVS'"><xsl:value-of select="$myparam"/> (Mandate Reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AVT'"><xsl:value-of select="$myparam"/> (Reservation station indentifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AVU'"><xsl:value-of select="$myparam"/> (Unique goods shipment identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AVV'"><xsl:value-of select="$myparam"/> (Framework Agreement Number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVW'"><xsl:value-of select="$myparam"/> (Hash value)</xsl:when>
      		<xsl:when test="$myparam.upper='AVX'"><xsl:value-of select="$myparam"/> (Movement reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AVY'"><xsl:value-of select="$myparam"/> (Economic Operators Registration and Identification Number (EORI))</xsl:when>
      		<xsl:when test="$myparam.upper='AVZ'"><xsl:value-of select="$myparam"/> (Local Reference Number)</xsl:when>
      		<xsl:when test="$myparam.upper='AWA'"><xsl:value-of select="$myparam"/> (Rate code number)</xsl:when>
      		<xsl:when test="$myparam.upper='AWB'"><xsl:value-of select="$myparam"/> (Air waybill number)</xsl:when>
      		<xsl:when test="$myparam.upper='AWC'"><xsl:value-of select="$myparam"/> (Documentary credit amendment number)</xsl:when>
      		<xsl:when test="$myparam.upper='AWD'"><xsl:value-of select="$myparam"/> (Advising bank's reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AWE'"><xsl:value-of select="$myparam"/> (Cost centre)</xsl:when>
      		<xsl:when test="$myparam.upper='AWF'"><xsl:value-of select="$myparam"/> (Work item quantity determination)</xsl:when>
      		<xsl:when test="$myparam.upper='AWG'"><xsl:value-of select="$myparam"/> (Internal data process number)</xsl:when>
      		<xsl:when test="$myparam.upper='AWH'"><xsl:value-of select="$myparam"/> (Category of work reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AWI'"><xsl:value-of select="$myparam"/> (Policy form number)</xsl:when>
      		<xsl:when test="$myparam.upper='AWJ'"><xsl:value-of select="$myparam"/> (Net area)</xsl:when>
      		<xsl:when test="$myparam.upper='AWK'"><xsl:value-of select="$myparam"/> (Service provider)</xsl:when>
      		<xsl:when test="$myparam.upper='AWL'"><xsl:value-of select="$myparam"/> (Error position)</xsl:when>
      		<xsl:when test="$myparam.upper='AWM'"><xsl:value-of select="$myparam"/> (Service category reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AWN'"><xsl:value-of select="$myparam"/> (Connected location)</xsl:when>
      		<xsl:when test="$myparam.upper='AWO'"><xsl:value-of select="$myparam"/> (Related party)</xsl:when>
      		<xsl:when test="$myparam.upper='AWP'"><xsl:value-of select="$myparam"/> (Latest accounting entry record reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AWQ'"><xsl:value-of select="$myparam"/> (Accounting entry)</xsl:when>
      		<xsl:when test="$myparam.upper='AWR'"><xsl:value-of select="$myparam"/> (Document reference, original)</xsl:when>
      		<xsl:when test="$myparam.upper='AWS'"><xsl:value-of select="$myparam"/> (Hygienic Certificate number, national)</xsl:when>
      		<xsl:when test="$myparam.upper='AWT'"><xsl:value-of select="$myparam"/> (Administrative Reference Code)</xsl:when>
      		<xsl:when test="$myparam.upper='AWU'"><xsl:value-of select="$myparam"/> (Pick-up sheet number)</xsl:when>
      		<xsl:when test="$myparam.upper='AWV'"><xsl:value-of select="$myparam"/> (Phone number)</xsl:when>
      		<xsl:when test="$myparam.upper='AWW'"><xsl:value-of select="$myparam"/> (Buyer's fund number)</xsl:when>
      		<xsl:when test="$myparam.upper='AWX'"><xsl:value-of select="$myparam"/> (Company trading account number)</xsl:when>
      		<xsl:when test="$myparam.upper='AWY'"><xsl:value-of select="$myparam"/> (Reserved goods identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='AWZ'"><xsl:value-of select="$myparam"/> (Handling and movement reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXA'"><xsl:value-of select="$myparam"/> (Instruction to despatch reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXB'"><xsl:value-of select="$myparam"/> (Instruction for returns number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXC'"><xsl:value-of select="$myparam"/> (Metered services consumption report number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXD'"><xsl:value-of select="$myparam"/> (Order status enquiry number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXE'"><xsl:value-of select="$myparam"/> (Firm booking reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXF'"><xsl:value-of select="$myparam"/> (Product inquiry number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXG'"><xsl:value-of select="$myparam"/> (Split delivery number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXH'"><xsl:value-of select="$myparam"/> (Service relation number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXI'"><xsl:value-of select="$myparam"/> (Serial shipping container code)</xsl:when>
      		<xsl:when test="$myparam.upper='AXJ'"><xsl:value-of select="$myparam"/> (Test specification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXK'"><xsl:value-of select="$myparam"/> (Transport status report number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXL'"><xsl:value-of select="$myparam"/> (Tooling contract number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXM'"><xsl:value-of select="$myparam"/> (Formula reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXN'"><xsl:value-of select="$myparam"/> (Pre-agreement number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXO'"><xsl:value-of select="$myparam"/> (Product certification number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXP'"><xsl:value-of select="$myparam"/> (Consignment contract number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXQ'"><xsl:value-of select="$myparam"/> (Product specification reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='AXR'"><xsl:value-of select="$myparam"/> (Payroll deduction advice reference)</xsl:when>
      		<xsl:when test="$myparam.upper='AXS'"><xsl:value-of select="$myparam"/> (TRACES party identification)</xsl:when>
      		<xsl:when test="$myparam.upper='BA'"><xsl:value-of select="$myparam"/> (Beginning meter reading actual)</xsl:when>
      		<xsl:when test="$myparam.upper='BC'"><xsl:value-of select="$myparam"/> (Buyer's contract number)</xsl:when>
      		<xsl:when test="$myparam.upper='BD'"><xsl:value-of select="$myparam"/> (Bid number)</xsl:when>
      		<xsl:when test="$myparam.upper='BE'"><xsl:value-of select="$myparam"/> (Beginning meter reading estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='BH'"><xsl:value-of select="$myparam"/> (House bill of lading number)</xsl:when>
      		<xsl:when test="$myparam.upper='BM'"><xsl:value-of select="$myparam"/> (Bill of lading number)</xsl:when>
      		<xsl:when test="$myparam.upper='BN'"><xsl:value-of select="$myparam"/> (Consignment identifier, carrier assigned)</xsl:when>
      		<xsl:when test="$myparam.upper='BO'"><xsl:value-of select="$myparam"/> (Blanket order number)</xsl:when>
      		<xsl:when test="$myparam.upper='BR'"><xsl:value-of select="$myparam"/> (Broker or sales office number)</xsl:when>
      		<xsl:when test="$myparam.upper='BT'"><xsl:value-of select="$myparam"/> (Batch number/lot number)</xsl:when>
      		<xsl:when test="$myparam.upper='BTP'"><xsl:value-of select="$myparam"/> (Battery and accumulator producer registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='BW'"><xsl:value-of select="$myparam"/> (Blended with number)</xsl:when>
      		<xsl:when test="$myparam.upper='CAS'"><xsl:value-of select="$myparam"/> (IATA Cargo Agent CASS Address number)</xsl:when>
      		<xsl:when test="$myparam.upper='CAT'"><xsl:value-of select="$myparam"/> (Matching of entries, balanced)</xsl:when>
      		<xsl:when test="$myparam.upper='CAU'"><xsl:value-of select="$myparam"/> (Entry flagging)</xsl:when>
      		<xsl:when test="$myparam.upper='CAV'"><xsl:value-of select="$myparam"/> (Matching of entries, unbalanced)</xsl:when>
      		<xsl:when test="$myparam.upper='CAW'"><xsl:value-of select="$myparam"/> (Document reference, internal)</xsl:when>
      		<xsl:when test="$myparam.upper='CAX'"><xsl:value-of select="$myparam"/> (European Value Added Tax identification)</xsl:when>
      		<xsl:when test="$myparam.upper='CAY'"><xsl:value-of select="$myparam"/> (Cost accounting document)</xsl:when>
      		<xsl:when test="$myparam.upper='CAZ'"><xsl:value-of select="$myparam"/> (Grid operator's customer reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='CBA'"><xsl:value-of select="$myparam"/> (Ticket control number)</xsl:when>
      		<xsl:when test="$myparam.upper='CBB'"><xsl:value-of select="$myparam"/> (Order shipment grouping reference)</xsl:when>
      		<xsl:when test="$myparam.upper='CD'"><xsl:value-of select="$myparam"/> (Credit note number)</xsl:when>
      		<xsl:when test="$myparam.upper='CEC'"><xsl:value-of select="$myparam"/> (Ceding company)</xsl:when>
      		<xsl:when test="$myparam.upper='CED'"><xsl:value-of select="$myparam"/> (Debit letter number)</xsl:when>
      		<xsl:when test="$myparam.upper='CFE'"><xsl:value-of select="$myparam"/> (Consignee's further order)</xsl:when>
      		<xsl:when test="$myparam.upper='CFF'"><xsl:value-of select="$myparam"/> (Animal farm licence number)</xsl:when>
      		<xsl:when test="$myparam.upper='CFO'"><xsl:value-of select="$myparam"/> (Consignor's further order)</xsl:when>
      		<xsl:when test="$myparam.upper='CG'"><xsl:value-of select="$myparam"/> (Consignee's order number)</xsl:when>
      		<xsl:when test="$myparam.upper='CH'"><xsl:value-of select="$myparam"/> (Customer catalogue number)</xsl:when>
      		<xsl:when test="$myparam.upper='CK'"><xsl:value-of select="$myparam"/> (Cheque number)</xsl:when>
      		<xsl:when test="$myparam.upper='CKN'"><xsl:value-of select="$myparam"/> (Checking number)</xsl:when>
      		<xsl:when test="$myparam.upper='CM'"><xsl:value-of select="$myparam"/> (Credit memo number)</xsl:when>
      		<xsl:when test="$myparam.upper='CMR'"><xsl:value-of select="$myparam"/> (Road consignment note number)</xsl:when>
      		<xsl:when test="$myparam.upper='CN'"><xsl:value-of select="$myparam"/> (Carrier's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='CNO'"><xsl:value-of select="$myparam"/> (Charges note document attachment indicator)</xsl:when>
      		<xsl:when test="$myparam.upper='COF'"><xsl:value-of select="$myparam"/> (Call off order number)</xsl:when>
      		<xsl:when test="$myparam.upper='CP'"><xsl:value-of select="$myparam"/> (Condition of purchase document number)</xsl:when>
      		<xsl:when test="$myparam.upper='CR'"><xsl:value-of select="$myparam"/> (Customer reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='CRN'"><xsl:value-of select="$myparam"/> (Transport means journey identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='CS'"><xsl:value-of select="$myparam"/> (Condition of sale document number)</xsl:when>
      		<xsl:when test="$myparam.upper='CST'"><xsl:value-of select="$myparam"/> (Team assignment number)</xsl:when>
      		<xsl:when test="$myparam.upper='CT'"><xsl:value-of select="$myparam"/> (Contract number)</xsl:when>
      		<xsl:when test="$myparam.upper='CU'"><xsl:value-of select="$myparam"/> (Consignment identifier, consignor assigned)</xsl:when>
      		<xsl:when test="$myparam.upper='CV'"><xsl:value-of select="$myparam"/> (Container operators reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='CW'"><xsl:value-of select="$myparam"/> (Package number)</xsl:when>
      		<xsl:when test="$myparam.upper='CZ'"><xsl:value-of select="$myparam"/> (Cooperation contract number)</xsl:when>
      		<xsl:when test="$myparam.upper='DA'"><xsl:value-of select="$myparam"/> (Deferment approval number)</xsl:when>
      		<xsl:when test="$myparam.upper='DAN'"><xsl:value-of select="$myparam"/> (Debit account number)</xsl:when>
      		<xsl:when test="$myparam.upper='DB'"><xsl:value-of select="$myparam"/> (Buyer's debtor number)</xsl:when>
      		<xsl:when test="$myparam.upper='DI'"><xsl:value-of select="$myparam"/> (Distributor invoice number)</xsl:when>
      		<xsl:when test="$myparam.upper='DL'"><xsl:value-of select="$myparam"/> (Debit note number)</xsl:when>
      		<xsl:when test="$myparam.upper='DM'"><xsl:value-of select="$myparam"/> (Document identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='DQ'"><xsl:value-of select="$myparam"/> (Delivery note number)</xsl:when>
      		<xsl:when test="$myparam.upper='DR'"><xsl:value-of select="$myparam"/> (Dock receipt number)</xsl:when>
      		<xsl:when test="$myparam.upper='EA'"><xsl:value-of select="$myparam"/> (Ending meter reading actual)</xsl:when>
      		<xsl:when test="$myparam.upper='EB'"><xsl:value-of select="$myparam"/> (Embargo permit number)</xsl:when>
      		<xsl:when test="$myparam.upper='ED'"><xsl:value-of select="$myparam"/> (Export declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='EE'"><xsl:value-of select="$myparam"/> (Ending meter reading estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='EEP'"><xsl:value-of select="$myparam"/> (Electrical and electronic equipment producer registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='EI'"><xsl:value-of select="$myparam"/> (Employer's identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='EN'"><xsl:value-of select="$myparam"/> (Embargo number)</xsl:when>
      		<xsl:when test="$myparam.upper='EQ'"><xsl:value-of select="$myparam"/> (Equipment number)</xsl:when>
      		<xsl:when test="$myparam.upper='ER'"><xsl:value-of select="$myparam"/> (Container/equipment receipt number)</xsl:when>
      		<xsl:when test="$myparam.upper='ERN'"><xsl:value-of select="$myparam"/> (Exporter's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ET'"><xsl:value-of select="$myparam"/> (Excess transportation number)</xsl:when>
      		<xsl:when test="$myparam.upper='EX'"><xsl:value-of select="$myparam"/> (Export permit identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='FC'"><xsl:value-of select="$myparam"/> (Fiscal number)</xsl:when>
      		<xsl:when test="$myparam.upper='FF'"><xsl:value-of select="$myparam"/> (Consignment identifier, freight forwarder assigned)</xsl:when>
      		<xsl:when test="$myparam.upper='FI'"><xsl:value-of select="$myparam"/> (File line identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='FLW'"><xsl:value-of select="$myparam"/> (Flow reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='FN'"><xsl:value-of select="$myparam"/> (Freight bill number)</xsl:when>
      		<xsl:when test="$myparam.upper='FO'"><xsl:value-of select="$myparam"/> (Foreign exchange)</xsl:when>
      		<xsl:when test="$myparam.upper='FS'"><xsl:value-of select="$myparam"/> (Final sequence number)</xsl:when>
      		<xsl:when test="$myparam.upper='FT'"><xsl:value-of select="$myparam"/> (Free zone identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='FV'"><xsl:value-of select="$myparam"/> (File version number)</xsl:when>
      		<xsl:when test="$myparam.upper='FX'"><xsl:value-of select="$myparam"/> (Foreign exchange contract number)</xsl:when>
      		<xsl:when test="$myparam.upper='GA'"><xsl:value-of select="$myparam"/> (Standard's number)</xsl:when>
      		<xsl:when test="$myparam.upper='GC'"><xsl:value-of select="$myparam"/> (Government contract number)</xsl:when>
      		<xsl:when test="$myparam.upper='GD'"><xsl:value-of select="$myparam"/> (Standard's code number)</xsl:when>
      		<xsl:when test="$myparam.upper='GDN'"><xsl:value-of select="$myparam"/> (General declaration number)</xsl:when>
      		<xsl:when test="$myparam.upper='GN'"><xsl:value-of select="$myparam"/> (Government reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='HS'"><xsl:value-of select="$myparam"/> (Harmonised system number)</xsl:when>
      		<xsl:when test="$myparam.upper='HWB'"><xsl:value-of select="$myparam"/> (House waybill number)</xsl:when>
      		<xsl:when test="$myparam.upper='IA'"><xsl:value-of select="$myparam"/> (Internal vendor number)</xsl:when>
      		<xsl:when test="$myparam.upper='IB'"><xsl:value-of select="$myparam"/> (In bond number)</xsl:when>
      		<xsl:when test="$myparam.upper='ICA'"><xsl:value-of select="$myparam"/> (IATA cargo agent code number)</xsl:when>
      		<xsl:when test="$myparam.upper='ICE'"><xsl:value-of select="$myparam"/> (Insurance certificate reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='ICO'"><xsl:value-of select="$myparam"/> (Insurance contract reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='II'"><xsl:value-of select="$myparam"/> (Initial sample inspection report number)</xsl:when>
      		<xsl:when test="$myparam.upper='IL'"><xsl:value-of select="$myparam"/> (Internal order number)</xsl:when>
      		<xsl:when test="$myparam.upper='INB'"><xsl:value-of select="$myparam"/> (Intermediary broker)</xsl:when>
      		<xsl:when test="$myparam.upper='INN'"><xsl:value-of select="$myparam"/> (Interchange number new)</xsl:when>
      		<xsl:when test="$myparam.upper='INO'"><xsl:value-of select="$myparam"/> (Interchange number old)</xsl:when>
      		<xsl:when test="$myparam.upper='IP'"><xsl:value-of select="$myparam"/> (Import permit identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='IS'"><xsl:value-of select="$myparam"/> (Invoice number suffix)</xsl:when>
      		<xsl:when test="$myparam.upper='IT'"><xsl:value-of select="$myparam"/> (Internal customer number)</xsl:when>
      		<xsl:when test="$myparam.upper='IV'"><xsl:value-of select="$myparam"/> (Invoice document identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='JB'"><xsl:value-of select="$myparam"/> (Job number)</xsl:when>
      		<xsl:when test="$myparam.upper='JE'"><xsl:value-of select="$myparam"/> (Ending job sequence number)</xsl:when>
      		<xsl:when test="$myparam.upper='LA'"><xsl:value-of select="$myparam"/> (Shipping label serial number)</xsl:when>
      		<xsl:when test="$myparam.upper='LAN'"><xsl:value-of select="$myparam"/> (Loading authorisation identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='LAR'"><xsl:value-of select="$myparam"/> (Lower number in range)</xsl:when>
      		<xsl:when test="$myparam.upper='LB'"><xsl:value-of select="$myparam"/> (Lockbox)</xsl:when>
      		<xsl:when test="$myparam.upper='LC'"><xsl:value-of select="$myparam"/> (Letter of credit number)</xsl:when>
      		<xsl:when test="$myparam.upper='LI'"><xsl:value-of select="$myparam"/> (Document line identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='LO'"><xsl:value-of select="$myparam"/> (Load planning number)</xsl:when>
      		<xsl:when test="$myparam.upper='LRC'"><xsl:value-of select="$myparam"/> (Reservation office identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='LS'"><xsl:value-of select="$myparam"/> (Bar coded label serial number)</xsl:when>
      		<xsl:when test="$myparam.upper='MA'"><xsl:value-of select="$myparam"/> (Ship notice/manifest number)</xsl:when>
      		<xsl:when test="$myparam.upper='MB'"><xsl:value-of select="$myparam"/> (Master bill of lading number)</xsl:when>
      		<xsl:when test="$myparam.upper='MF'"><xsl:value-of select="$myparam"/> (Manufacturer's part number)</xsl:when>
      		<xsl:when test="$myparam.upper='MG'"><xsl:value-of select="$myparam"/> (Meter unit number)</xsl:when>
      		<xsl:when test="$myparam.upper='MH'"><xsl:value-of select="$myparam"/> (Manufacturing order number)</xsl:when>
      		<xsl:when test="$myparam.upper='MR'"><xsl:value-of select="$myparam"/> (Message recipient)</xsl:when>
      		<xsl:when test="$myparam.upper='MRN'"><xsl:value-of select="$myparam"/> (Mailing reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='MS'"><xsl:value-of select="$myparam"/> (Message sender)</xsl:when>
      		<xsl:when test="$myparam.upper='MSS'"><xsl:value-of select="$myparam"/> (Manufacturer's material safety data sheet number)</xsl:when>
      		<xsl:when test="$myparam.upper='MWB'"><xsl:value-of select="$myparam"/> (Master air waybill number)</xsl:when>
      		<xsl:when test="$myparam.upper='NA'"><xsl:value-of select="$myparam"/> (North American hazardous goods classification number)</xsl:when>
      		<xsl:when test="$myparam.upper='NF'"><xsl:value-of select="$myparam"/> (Nota Fiscal)</xsl:when>
      		<xsl:when test="$myparam.upper='OH'"><xsl:value-of select="$myparam"/> (Current invoice number)</xsl:when>
      		<xsl:when test="$myparam.upper='OI'"><xsl:value-of select="$myparam"/> (Previous invoice number)</xsl:when>
      		<xsl:when test="$myparam.upper='ON'"><xsl:value-of select="$myparam"/> (Order document identifier, buyer assigned)</xsl:when>
      		<xsl:when test="$myparam.upper='OP'"><xsl:value-of select="$myparam"/> (Original purchase order)</xsl:when>
      		<xsl:when test="$myparam.upper='OR'"><xsl:value-of select="$myparam"/> (General order number)</xsl:when>
      		<xsl:when test="$myparam.upper='PB'"><xsl:value-of select="$myparam"/> (Payer's financial institution account number)</xsl:when>
      		<xsl:when test="$myparam.upper='PC'"><xsl:value-of select="$myparam"/> (Production code)</xsl:when>
      		<xsl:when test="$myparam.upper='PD'"><xsl:value-of select="$myparam"/> (Promotion deal number)</xsl:when>
      		<xsl:when test="$myparam.upper='PE'"><xsl:value-of select="$myparam"/> (Plant number)</xsl:when>
      		<xsl:when test="$myparam.upper='PF'"><xsl:value-of select="$myparam"/> (Prime contractor contract number)</xsl:when>
      		<xsl:when test="$myparam.upper='PI'"><xsl:value-of select="$myparam"/> (Price list version number)</xsl:when>
      		<xsl:when test="$myparam.upper='PK'"><xsl:value-of select="$myparam"/> (Packing list number)</xsl:when>
      		<xsl:when test="$myparam.upper='PL'"><xsl:value-of select="$myparam"/> (Price list number)</xsl:when>
      		<xsl:when test="$myparam.upper='POR'"><xsl:value-of select="$myparam"/> (Purchase order response number)</xsl:when>
      		<xsl:when test="$myparam.upper='PP'"><xsl:value-of select="$myparam"/> (Purchase order change number)</xsl:when>
      		<xsl:when test="$myparam.upper='PQ'"><xsl:value-of select="$myparam"/> (Payment reference)</xsl:when>
      		<xsl:when test="$myparam.upper='PR'"><xsl:value-of select="$myparam"/> (Price quote number)</xsl:when>
      		<xsl:when test="$myparam.upper='PS'"><xsl:value-of select="$myparam"/> (Purchase order number suffix)</xsl:when>
      		<xsl:when test="$myparam.upper='PW'"><xsl:value-of select="$myparam"/> (Prior purchase order number)</xsl:when>
      		<xsl:when test="$myparam.upper='PY'"><xsl:value-of select="$myparam"/> (Payee's financial institution account number)</xsl:when>
      		<xsl:when test="$myparam.upper='RA'"><xsl:value-of select="$myparam"/> (Remittance advice number)</xsl:when>
      		<xsl:when test="$myparam.upper='RC'"><xsl:value-of select="$myparam"/> (Rail/road routing code)</xsl:when>
      		<xsl:when test="$myparam.upper='RCN'"><xsl:value-of select="$myparam"/> (Railway consignment note number)</xsl:when>
      		<xsl:when test="$myparam.upper='RE'"><xsl:value-of select="$myparam"/> (Release number)</xsl:when>
      		<xsl:when test="$myparam.upper='REN'"><xsl:value-of select="$myparam"/> (Consignment receipt identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='RF'"><xsl:value-of select="$myparam"/> (Export reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='RR'"><xsl:value-of select="$myparam"/> (Payer's financial institution transit routing No.(ACH transfers))</xsl:when>
      		<xsl:when test="$myparam.upper='RT'"><xsl:value-of select="$myparam"/> (Payee's financial institution transit routing No.)</xsl:when>
      		<xsl:when test="$myparam.upper='SA'"><xsl:value-of select="$myparam"/> (Sales person number)</xsl:when>
      		<xsl:when test="$myparam.upper='SB'"><xsl:value-of select="$myparam"/> (Sales region number)</xsl:when>
      		<xsl:when test="$myparam.upper='SD'"><xsl:value-of select="$myparam"/> (Sales department number)</xsl:when>
      		<xsl:when test="$myparam.upper='SE'"><xsl:value-of select="$myparam"/> (Serial number)</xsl:when>
      		<xsl:when test="$myparam.upper='SEA'"><xsl:value-of select="$myparam"/> (Allocated seat)</xsl:when>
      		<xsl:when test="$myparam.upper='SF'"><xsl:value-of select="$myparam"/> (Ship from)</xsl:when>
      		<xsl:when test="$myparam.upper='SH'"><xsl:value-of select="$myparam"/> (Previous highest schedule number)</xsl:when>
      		<xsl:when test="$myparam.upper='SI'"><xsl:value-of select="$myparam"/> (SID (Shipper's identifying number for shipment))</xsl:when>
      		<xsl:when test="$myparam.upper='SM'"><xsl:value-of select="$myparam"/> (Sales office number)</xsl:when>
      		<xsl:when test="$myparam.upper='SN'"><xsl:value-of select="$myparam"/> (Transport equipment seal identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='SP'"><xsl:value-of select="$myparam"/> (Scan line)</xsl:when>
      		<xsl:when test="$myparam.upper='SQ'"><xsl:value-of select="$myparam"/> (Equipment sequence number)</xsl:when>
      		<xsl:when test="$myparam.upper='SRN'"><xsl:value-of select="$myparam"/> (Shipment reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='SS'"><xsl:value-of select="$myparam"/> (Sellers reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='STA'"><xsl:value-of select="$myparam"/> (Station reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='SW'"><xsl:value-of select="$myparam"/> (Swap order number)</xsl:when>
      		<xsl:when test="$myparam.upper='SZ'"><xsl:value-of select="$myparam"/> (Specification number)</xsl:when>
      		<xsl:when test="$myparam.upper='TB'"><xsl:value-of select="$myparam"/> (Trucker's bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='TCR'"><xsl:value-of select="$myparam"/> (Terminal operator's consignment reference)</xsl:when>
      		<xsl:when test="$myparam.upper='TE'"><xsl:value-of select="$myparam"/> (Telex message number)</xsl:when>
      		<xsl:when test="$myparam.upper='TF'"><xsl:value-of select="$myparam"/> (Transfer number)</xsl:when>
      		<xsl:when test="$myparam.upper='TI'"><xsl:value-of select="$myparam"/> (TIR carnet number)</xsl:when>
      		<xsl:when test="$myparam.upper='TIN'"><xsl:value-of select="$myparam"/> (Transport instruction number)</xsl:when>
      		<xsl:when test="$myparam.upper='TL'"><xsl:value-of select="$myparam"/> (Tax exemption licence number)</xsl:when>
      		<xsl:when test="$myparam.upper='TN'"><xsl:value-of select="$myparam"/> (Transaction reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='TP'"><xsl:value-of select="$myparam"/> (Test report number)</xsl:when>
      		<xsl:when test="$myparam.upper='UAR'"><xsl:value-of select="$myparam"/> (Upper number of range)</xsl:when>
      		<xsl:when test="$myparam.upper='UC'"><xsl:value-of select="$myparam"/> (Ultimate customer's reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='UCN'"><xsl:value-of select="$myparam"/> (Unique consignment reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='UN'"><xsl:value-of select="$myparam"/> (United Nations Dangerous Goods identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='UO'"><xsl:value-of select="$myparam"/> (Ultimate customer's order number)</xsl:when>
      		<xsl:when test="$myparam.upper='URI'"><xsl:value-of select="$myparam"/> (Uniform Resource Identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='VA'"><xsl:value-of select="$myparam"/> (VAT registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='VC'"><xsl:value-of select="$myparam"/> (Vendor contract number)</xsl:when>
      		<xsl:when test="$myparam.upper='VGR'"><xsl:value-of select="$myparam"/> (Transport equipment gross mass verification reference number)</xsl:when>
      		<xsl:when test="$myparam.upper='VM'"><xsl:value-of select="$myparam"/> (Vessel identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='VN'"><xsl:value-of select="$myparam"/> (Order number (vendor))</xsl:when>
      		<xsl:when test="$myparam.upper='VON'"><xsl:value-of select="$myparam"/> (Voyage number)</xsl:when>
      		<xsl:when test="$myparam.upper='VOR'"><xsl:value-of select="$myparam"/> (Transport equipment gross mass verification order reference)</xsl:when>
      		<xsl:when test="$myparam.upper='VP'"><xsl:value-of select="$myparam"/> (Vendor product number)</xsl:when>
      		<xsl:when test="$myparam.upper='VR'"><xsl:value-of select="$myparam"/> (Vendor ID number)</xsl:when>
      		<xsl:when test="$myparam.upper='VS'"><xsl:value-of select="$myparam"/> (Vendor order number suffix)</xsl:when>
      		<xsl:when test="$myparam.upper='VT'"><xsl:value-of select="$myparam"/> (Motor vehicle identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='VV'"><xsl:value-of select="$myparam"/> (Voucher number)</xsl:when>
      		<xsl:when test="$myparam.upper='WE'"><xsl:value-of select="$myparam"/> (Warehouse entry number)</xsl:when>
      		<xsl:when test="$myparam.upper='WM'"><xsl:value-of select="$myparam"/> (Weight agreement number)</xsl:when>
      		<xsl:when test="$myparam.upper='WN'"><xsl:value-of select="$myparam"/> (Well number)</xsl:when>
      		<xsl:when test="$myparam.upper='WR'"><xsl:value-of select="$myparam"/> (Warehouse receipt number)</xsl:when>
      		<xsl:when test="$myparam.upper='WS'"><xsl:value-of select="$myparam"/> (Warehouse storage location number)</xsl:when>
      		<xsl:when test="$myparam.upper='WY'"><xsl:value-of select="$myparam"/> (Rail waybill number)</xsl:when>
      		<xsl:when test="$myparam.upper='XA'"><xsl:value-of select="$myparam"/> (Company/place registration number)</xsl:when>
      		<xsl:when test="$myparam.upper='XC'"><xsl:value-of select="$myparam"/> (Cargo control number)</xsl:when>
      		<xsl:when test="$myparam.upper='XP'"><xsl:value-of select="$myparam"/> (Previous cargo control number)</xsl:when>
      		<xsl:when test="$myparam.upper='ZZZ'"><xsl:value-of select="$myparam"/> (Mutually defined reference number)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 2005.xsl -->
	<xsl:template name="code.UNTDID.2005">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='1'"><xsl:value-of select="$myparam"/> (Service completion date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='2'"><xsl:value-of select="$myparam"/> (Delivery date/time, requested)</xsl:when>
      		<xsl:when test="$myparam.upper='3'"><xsl:value-of select="$myparam"/> (Invoice document issue date time)</xsl:when>
      		<xsl:when test="$myparam.upper='4'"><xsl:value-of select="$myparam"/> (Order document issue date time)</xsl:when>
      		<xsl:when test="$myparam.upper='5'"><xsl:value-of select="$myparam"/> (Saleable stock demand cover period, expected)</xsl:when>
      		<xsl:when test="$myparam.upper='6'"><xsl:value-of select="$myparam"/> (Moved from location date)</xsl:when>
      		<xsl:when test="$myparam.upper='7'"><xsl:value-of select="$myparam"/> (Effective from date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='8'"><xsl:value-of select="$myparam"/> (Order received date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='9'"><xsl:value-of select="$myparam"/> (Processing date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='10'"><xsl:value-of select="$myparam"/> (Shipment date/time, requested)</xsl:when>
      		<xsl:when test="$myparam.upper='11'"><xsl:value-of select="$myparam"/> (Despatch date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='12'"><xsl:value-of select="$myparam"/> (Terms discount due date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='13'"><xsl:value-of select="$myparam"/> (Terms net due date)</xsl:when>
      		<xsl:when test="$myparam.upper='14'"><xsl:value-of select="$myparam"/> (Payment date/time, deferred)</xsl:when>
      		<xsl:when test="$myparam.upper='15'"><xsl:value-of select="$myparam"/> (Promotion start date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='16'"><xsl:value-of select="$myparam"/> (Promotion end date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='17'"><xsl:value-of select="$myparam"/> (Delivery date/time, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='18'"><xsl:value-of select="$myparam"/> (Installation date/time/period)</xsl:when>
      		<xsl:when test="$myparam.upper='19'"><xsl:value-of select="$myparam"/> (Meat ageing period)</xsl:when>
      		<xsl:when test="$myparam.upper='20'"><xsl:value-of select="$myparam"/> (Cheque date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='21'"><xsl:value-of select="$myparam"/> (Charge back date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='22'"><xsl:value-of select="$myparam"/> (Freight bill date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='23'"><xsl:value-of select="$myparam"/> (Equipment reconditioning date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='24'"><xsl:value-of select="$myparam"/> (Transfer note acceptance date and time)</xsl:when>
      		<xsl:when test="$myparam.upper='35'"><xsl:value-of select="$myparam"/> (Delivery date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='36'"><xsl:value-of select="$myparam"/> (Expiry date)</xsl:when>
      		<xsl:when test="$myparam.upper='37'"><xsl:value-of select="$myparam"/> (Ship not before date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='38'"><xsl:value-of select="$myparam"/> (Ship not later than date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='39'"><xsl:value-of select="$myparam"/> (Ship week of date)</xsl:when>
      		<xsl:when test="$myparam.upper='40'"><xsl:value-of select="$myparam"/> (Clinical information issue date and/or time)</xsl:when>
      		<xsl:when test="$myparam.upper='41'"><xsl:value-of select="$myparam"/> (Event duration, expected)</xsl:when>
      		<xsl:when test="$myparam.upper='42'"><xsl:value-of select="$myparam"/> (Superseded date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='43'"><xsl:value-of select="$myparam"/> (Event duration, intended)</xsl:when>
      		<xsl:when test="$myparam.upper='44'"><xsl:value-of select="$myparam"/> (Availability)</xsl:when>
      		<xsl:when test="$myparam.upper='45'"><xsl:value-of select="$myparam"/> (Compilation date and time)</xsl:when>
      		<xsl:when test="$myparam.upper='46'"><xsl:value-of select="$myparam"/> (Cancellation date)</xsl:when>
      		<xsl:when test="$myparam.upper='47'"><xsl:value-of select="$myparam"/> (Statistical time series date)</xsl:when>
      		<xsl:when test="$myparam.upper='48'"><xsl:value-of select="$myparam"/> (Duration)</xsl:when>
      		<xsl:when test="$myparam.upper='49'"><xsl:value-of select="$myparam"/> (Deliver not before and not after dates)</xsl:when>
      		<xsl:when test="$myparam.upper='50'"><xsl:value-of select="$myparam"/> (Goods receipt date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='51'"><xsl:value-of select="$myparam"/> (Cumulative quantity start date)</xsl:when>
      		<xsl:when test="$myparam.upper='52'"><xsl:value-of select="$myparam"/> (Cumulative quantity end date)</xsl:when>
      		<xsl:when test="$myparam.upper='53'"><xsl:value-of select="$myparam"/> (Buyer's local time)</xsl:when>
      		<xsl:when test="$myparam.upper='54'"><xsl:value-of select="$myparam"/> (Seller's local time)</xsl:when>
      		<xsl:when test="$myparam.upper='55'"><xsl:value-of select="$myparam"/> (Confirmed date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='56'"><xsl:value-of select="$myparam"/> (Original authorisation date and/or time)</xsl:when>
      		<xsl:when test="$myparam.upper='57'"><xsl:value-of select="$myparam"/> (Precaution relevant period)</xsl:when>
      		<xsl:when test="$myparam.upper='58'"><xsl:value-of select="$myparam"/> (Clearance date (Customs))</xsl:when>
      		<xsl:when test="$myparam.upper='59'"><xsl:value-of select="$myparam"/> (Inbound movement authorization date)</xsl:when>
      		<xsl:when test="$myparam.upper='60'"><xsl:value-of select="$myparam"/> (Engineering change level date)</xsl:when>
      		<xsl:when test="$myparam.upper='61'"><xsl:value-of select="$myparam"/> (Cancel if not delivered by this date)</xsl:when>
      		<xsl:when test="$myparam.upper='62'"><xsl:value-of select="$myparam"/> (Excluded date)</xsl:when>
      		<xsl:when test="$myparam.upper='63'"><xsl:value-of select="$myparam"/> (Delivery date time, last)</xsl:when>
      		<xsl:when test="$myparam.upper='64'"><xsl:value-of select="$myparam"/> (Delivery date/time, earliest)</xsl:when>
      		<xsl:when test="$myparam.upper='65'"><xsl:value-of select="$myparam"/> (Delivery date/time, 1st schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='66'"><xsl:value-of select="$myparam"/> (Excluded period)</xsl:when>
      		<xsl:when test="$myparam.upper='67'"><xsl:value-of select="$myparam"/> (Delivery date/time, current schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='68'"><xsl:value-of select="$myparam"/> (Additional period)</xsl:when>
      		<xsl:when test="$myparam.upper='69'"><xsl:value-of select="$myparam"/> (Delivery date time, promised before)</xsl:when>
      		<xsl:when test="$myparam.upper='70'"><xsl:value-of select="$myparam"/> (Additional date)</xsl:when>
      		<xsl:when test="$myparam.upper='71'"><xsl:value-of select="$myparam"/> (Delivery date/time, requested for (after and including))</xsl:when>
      		<xsl:when test="$myparam.upper='72'"><xsl:value-of select="$myparam"/> (Delivery date/time, promised for (after and including))</xsl:when>
      		<xsl:when test="$myparam.upper='73'"><xsl:value-of select="$myparam"/> (Guarantee period)</xsl:when>
      		<xsl:when test="$myparam.upper='74'"><xsl:value-of select="$myparam"/> (Delivery date/time, requested for (prior to and including))</xsl:when>
      		<xsl:when test="$myparam.upper='75'"><xsl:value-of select="$myparam"/> (Delivery date/time, promised for (prior to and including))</xsl:when>
      		<xsl:when test="$myparam.upper='76'"><xsl:value-of select="$myparam"/> (Delivery date/time, scheduled for)</xsl:when>
      		<xsl:when test="$myparam.upper='77'"><xsl:value-of select="$myparam"/> (Specification revision date)</xsl:when>
      		<xsl:when test="$myparam.upper='78'"><xsl:value-of select="$myparam"/> (Event date/time/period, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='79'"><xsl:value-of select="$myparam"/> (Shipment date/time, promised for)</xsl:when>
      		<xsl:when test="$myparam.upper='80'"><xsl:value-of select="$myparam"/> (Planning end date and/or time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='81'"><xsl:value-of select="$myparam"/> (Shipment date/time, requested for (after and including))</xsl:when>
      		<xsl:when test="$myparam.upper='82'"><xsl:value-of select="$myparam"/> (Medicine administration time)</xsl:when>
      		<xsl:when test="$myparam.upper='83'"><xsl:value-of select="$myparam"/> (Dispensing interval, minimum)</xsl:when>
      		<xsl:when test="$myparam.upper='84'"><xsl:value-of select="$myparam"/> (Shipment date/time, requested for (prior to and including))</xsl:when>
      		<xsl:when test="$myparam.upper='85'"><xsl:value-of select="$myparam"/> (Shipment date/time, promised for (prior to and including))</xsl:when>
      		<xsl:when test="$myparam.upper='86'"><xsl:value-of select="$myparam"/> (Medication date/time, start)</xsl:when>
      		<xsl:when test="$myparam.upper='87'"><xsl:value-of select="$myparam"/> (Travel service connection time)</xsl:when>
      		<xsl:when test="$myparam.upper='88'"><xsl:value-of select="$myparam"/> (Summer time, start)</xsl:when>
      		<xsl:when test="$myparam.upper='89'"><xsl:value-of select="$myparam"/> (Inquiry date)</xsl:when>
      		<xsl:when test="$myparam.upper='90'"><xsl:value-of select="$myparam"/> (Report start date)</xsl:when>
      		<xsl:when test="$myparam.upper='91'"><xsl:value-of select="$myparam"/> (Report end date)</xsl:when>
      		<xsl:when test="$myparam.upper='92'"><xsl:value-of select="$myparam"/> (Contract effective date)</xsl:when>
      		<xsl:when test="$myparam.upper='93'"><xsl:value-of select="$myparam"/> (Contract expiry date)</xsl:when>
      		<xsl:when test="$myparam.upper='94'"><xsl:value-of select="$myparam"/> (Production/manufacture date)</xsl:when>
      		<xsl:when test="$myparam.upper='95'"><xsl:value-of select="$myparam"/> (Bill of lading date)</xsl:when>
      		<xsl:when test="$myparam.upper='96'"><xsl:value-of select="$myparam"/> (Discharge date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='97'"><xsl:value-of select="$myparam"/> (Transaction creation date)</xsl:when>
      		<xsl:when test="$myparam.upper='98'"><xsl:value-of select="$myparam"/> (Winter time, start)</xsl:when>
      		<xsl:when test="$myparam.upper='99'"><xsl:value-of select="$myparam"/> (Quotation opening date)</xsl:when>
      		<xsl:when test="$myparam.upper='100'"><xsl:value-of select="$myparam"/> (Product ageing period before delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='101'"><xsl:value-of select="$myparam"/> (Production date, no schedule established as of)</xsl:when>
      		<xsl:when test="$myparam.upper='102'"><xsl:value-of select="$myparam"/> (Health problem period)</xsl:when>
      		<xsl:when test="$myparam.upper='103'"><xsl:value-of select="$myparam"/> (Closing date/time for breakbulk STORO)</xsl:when>
      		<xsl:when test="$myparam.upper='104'"><xsl:value-of select="$myparam"/> (Closing date/time for container RO-RO)</xsl:when>
      		<xsl:when test="$myparam.upper='105'"><xsl:value-of select="$myparam"/> (Starting date/time for breakbulk STORO)</xsl:when>
      		<xsl:when test="$myparam.upper='106'"><xsl:value-of select="$myparam"/> (Starting date/time for container RO-RO)</xsl:when>
      		<xsl:when test="$myparam.upper='107'"><xsl:value-of select="$myparam"/> (Deposit date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='108'"><xsl:value-of select="$myparam"/> (Postmark date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='109'"><xsl:value-of select="$myparam"/> (Receive at lockbox date)</xsl:when>
      		<xsl:when test="$myparam.upper='110'"><xsl:value-of select="$myparam"/> (Ship date, originally scheduled)</xsl:when>
      		<xsl:when test="$myparam.upper='111'"><xsl:value-of select="$myparam"/> (Manifest/ship notice date)</xsl:when>
      		<xsl:when test="$myparam.upper='112'"><xsl:value-of select="$myparam"/> (First interest-bearing date)</xsl:when>
      		<xsl:when test="$myparam.upper='113'"><xsl:value-of select="$myparam"/> (Sample required date)</xsl:when>
      		<xsl:when test="$myparam.upper='114'"><xsl:value-of select="$myparam"/> (Tooling required date)</xsl:when>
      		<xsl:when test="$myparam.upper='115'"><xsl:value-of select="$myparam"/> (Sample available date)</xsl:when>
      		<xsl:when test="$myparam.upper='116'"><xsl:value-of select="$myparam"/> (Equipment return period, expected)</xsl:when>
      		<xsl:when test="$myparam.upper='117'"><xsl:value-of select="$myparam"/> (Delivery date/time, first)</xsl:when>
      		<xsl:when test="$myparam.upper='118'"><xsl:value-of select="$myparam"/> (Cargo booking confirmed date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='119'"><xsl:value-of select="$myparam"/> (Test completion date)</xsl:when>
      		<xsl:when test="$myparam.upper='120'"><xsl:value-of select="$myparam"/> (Last interest-bearing date)</xsl:when>
      		<xsl:when test="$myparam.upper='121'"><xsl:value-of select="$myparam"/> (Entry date)</xsl:when>
      		<xsl:when test="$myparam.upper='122'"><xsl:value-of select="$myparam"/> (Contract completion date)</xsl:when>
      		<xsl:when test="$myparam.upper='123'"><xsl:value-of select="$myparam"/> (Documentary credit expiry date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='124'"><xsl:value-of select="$myparam"/> (Despatch note document issue date time)</xsl:when>
      		<xsl:when test="$myparam.upper='125'"><xsl:value-of select="$myparam"/> (Import permit issue date time)</xsl:when>
      		<xsl:when test="$myparam.upper='126'"><xsl:value-of select="$myparam"/> (Contract document issue date time)</xsl:when>
      		<xsl:when test="$myparam.upper='127'"><xsl:value-of select="$myparam"/> (Previous report date)</xsl:when>
      		<xsl:when test="$myparam.upper='128'"><xsl:value-of select="$myparam"/> (Delivery date/time, last)</xsl:when>
      		<xsl:when test="$myparam.upper='129'"><xsl:value-of select="$myparam"/> (Exportation date)</xsl:when>
      		<xsl:when test="$myparam.upper='130'"><xsl:value-of select="$myparam"/> (Current report date)</xsl:when>
      		<xsl:when test="$myparam.upper='131'"><xsl:value-of select="$myparam"/> (Tax point date time)</xsl:when>
      		<xsl:when test="$myparam.upper='132'"><xsl:value-of select="$myparam"/> (Transport means arrival date time, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='133'"><xsl:value-of select="$myparam"/> (Transport means departure date/time, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='134'"><xsl:value-of select="$myparam"/> (Rate of exchange date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='135'"><xsl:value-of select="$myparam"/> (Telex date)</xsl:when>
      		<xsl:when test="$myparam.upper='136'"><xsl:value-of select="$myparam"/> (Transport means departure date time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='137'"><xsl:value-of select="$myparam"/> (Document issue date time)</xsl:when>
      		<xsl:when test="$myparam.upper='138'"><xsl:value-of select="$myparam"/> (Payment availability date time)</xsl:when>
      		<xsl:when test="$myparam.upper='139'"><xsl:value-of select="$myparam"/> (Property mortgage date, start)</xsl:when>
      		<xsl:when test="$myparam.upper='140'"><xsl:value-of select="$myparam"/> (Payment due date)</xsl:when>
      		<xsl:when test="$myparam.upper='141'"><xsl:value-of select="$myparam"/> (Customs declaration document lodgement date time)</xsl:when>
      		<xsl:when test="$myparam.upper='142'"><xsl:value-of select="$myparam"/> (Labour wage determination date)</xsl:when>
      		<xsl:when test="$myparam.upper='143'"><xsl:value-of select="$myparam"/> (Consignment acceptance date time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='144'"><xsl:value-of select="$myparam"/> (Quota date)</xsl:when>
      		<xsl:when test="$myparam.upper='145'"><xsl:value-of select="$myparam"/> (Event date)</xsl:when>
      		<xsl:when test="$myparam.upper='146'"><xsl:value-of select="$myparam"/> (Entry date, estimated (Customs))</xsl:when>
      		<xsl:when test="$myparam.upper='147'"><xsl:value-of select="$myparam"/> (Export permit effective end date time)</xsl:when>
      		<xsl:when test="$myparam.upper='148'"><xsl:value-of select="$myparam"/> (Goods declaration document acceptance date time)</xsl:when>
      		<xsl:when test="$myparam.upper='149'"><xsl:value-of select="$myparam"/> (Invoice date, required)</xsl:when>
      		<xsl:when test="$myparam.upper='150'"><xsl:value-of select="$myparam"/> (Declaration/presentation date)</xsl:when>
      		<xsl:when test="$myparam.upper='151'"><xsl:value-of select="$myparam"/> (Importation date)</xsl:when>
      		<xsl:when test="$myparam.upper='152'"><xsl:value-of select="$myparam"/> (Exportation date for textiles)</xsl:when>
      		<xsl:when test="$myparam.upper='153'"><xsl:value-of select="$myparam"/> (Cancellation date/time, latest)</xsl:when>
      		<xsl:when test="$myparam.upper='154'"><xsl:value-of select="$myparam"/> (Acceptance date of document)</xsl:when>
      		<xsl:when test="$myparam.upper='155'"><xsl:value-of select="$myparam"/> (Accounting period start date)</xsl:when>
      		<xsl:when test="$myparam.upper='156'"><xsl:value-of select="$myparam"/> (Accounting period end date)</xsl:when>
      		<xsl:when test="$myparam.upper='157'"><xsl:value-of select="$myparam"/> (Validity start date)</xsl:when>
      		<xsl:when test="$myparam.upper='158'"><xsl:value-of select="$myparam"/> (Horizon start date)</xsl:when>
      		<xsl:when test="$myparam.upper='159'"><xsl:value-of select="$myparam"/> (Horizon end date)</xsl:when>
      		<xsl:when test="$myparam.upper='160'"><xsl:value-of select="$myparam"/> (Authorization date)</xsl:when>
      		<xsl:when test="$myparam.upper='161'"><xsl:value-of select="$myparam"/> (Release date of customer)</xsl:when>
      		<xsl:when test="$myparam.upper='162'"><xsl:value-of select="$myparam"/> (Release date of supplier)</xsl:when>
      		<xsl:when test="$myparam.upper='163'"><xsl:value-of select="$myparam"/> (Processing start date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='164'"><xsl:value-of select="$myparam"/> (Processing end date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='165'"><xsl:value-of select="$myparam"/> (Tax period start date)</xsl:when>
      		<xsl:when test="$myparam.upper='166'"><xsl:value-of select="$myparam"/> (Tax period end date)</xsl:when>
      		<xsl:when test="$myparam.upper='167'"><xsl:value-of select="$myparam"/> (Charge period start date)</xsl:when>
      		<xsl:when test="$myparam.upper='168'"><xsl:value-of select="$myparam"/> (Charge period end date)</xsl:when>
      		<xsl:when test="$myparam.upper='169'"><xsl:value-of select="$myparam"/> (Lead time)</xsl:when>
      		<xsl:when test="$myparam.upper='170'"><xsl:value-of select="$myparam"/> (Settlement due date)</xsl:when>
      		<xsl:when test="$myparam.upper='171'"><xsl:value-of select="$myparam"/> (Reference date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='172'"><xsl:value-of select="$myparam"/> (Hired from date)</xsl:when>
      		<xsl:when test="$myparam.upper='173'"><xsl:value-of select="$myparam"/> (Hired until date)</xsl:when>
      		<xsl:when test="$myparam.upper='174'"><xsl:value-of select="$myparam"/> (Advise after date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='175'"><xsl:value-of select="$myparam"/> (Advise before date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='176'"><xsl:value-of select="$myparam"/> (Advise completed date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='177'"><xsl:value-of select="$myparam"/> (Advise on date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='178'"><xsl:value-of select="$myparam"/> (Transport means arrival date time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='179'"><xsl:value-of select="$myparam"/> (Booking date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='180'"><xsl:value-of select="$myparam"/> (Closing date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='181'"><xsl:value-of select="$myparam"/> (Positioning date/time of equipment)</xsl:when>
      		<xsl:when test="$myparam.upper='182'"><xsl:value-of select="$myparam"/> (Issue date)</xsl:when>
      		<xsl:when test="$myparam.upper='183'"><xsl:value-of select="$myparam"/> (Date, as at)</xsl:when>
      		<xsl:when test="$myparam.upper='184'"><xsl:value-of select="$myparam"/> (Notification date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='185'"><xsl:value-of select="$myparam"/> (Commenced tank cleaning date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='186'"><xsl:value-of select="$myparam"/> (Transport means departure date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='187'"><xsl:value-of select="$myparam"/> (Authentication date/time of document)</xsl:when>
      		<xsl:when test="$myparam.upper='188'"><xsl:value-of select="$myparam"/> (Previous current account date)</xsl:when>
      		<xsl:when test="$myparam.upper='189'"><xsl:value-of select="$myparam"/> (Transport means departure date/time, scheduled)</xsl:when>
      		<xsl:when test="$myparam.upper='190'"><xsl:value-of select="$myparam"/> (Transhipment date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='191'"><xsl:value-of select="$myparam"/> (Delivery date/time, expected)</xsl:when>
      		<xsl:when test="$myparam.upper='192'"><xsl:value-of select="$myparam"/> (Expiration date/time of customs document)</xsl:when>
      		<xsl:when test="$myparam.upper='193'"><xsl:value-of select="$myparam"/> (Execution date)</xsl:when>
      		<xsl:when test="$myparam.upper='194'"><xsl:value-of select="$myparam"/> (Start date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='195'"><xsl:value-of select="$myparam"/> (Import permit effective end date time)</xsl:when>
      		<xsl:when test="$myparam.upper='196'"><xsl:value-of select="$myparam"/> (Transport means departure date/time, earliest)</xsl:when>
      		<xsl:when test="$myparam.upper='197'"><xsl:value-of select="$myparam"/> (Lay-time first day)</xsl:when>
      		<xsl:when test="$myparam.upper='198'"><xsl:value-of select="$myparam"/> (Lay-time last day)</xsl:when>
      		<xsl:when test="$myparam.upper='199'"><xsl:value-of select="$myparam"/> (Positioning date/time of goods)</xsl:when>
      		<xsl:when test="$myparam.upper='200'"><xsl:value-of select="$myparam"/> (Cargo pick-up date / time)</xsl:when>
      		<xsl:when test="$myparam.upper='201'"><xsl:value-of select="$myparam"/> (Equipment pick-up date / time)</xsl:when>
      		<xsl:when test="$myparam.upper='202'"><xsl:value-of select="$myparam"/> (Posting date)</xsl:when>
      		<xsl:when test="$myparam.upper='203'"><xsl:value-of select="$myparam"/> (Execution date/time, requested)</xsl:when>
      		<xsl:when test="$myparam.upper='204'"><xsl:value-of select="$myparam"/> (Release date (Customs))</xsl:when>
      		<xsl:when test="$myparam.upper='205'"><xsl:value-of select="$myparam"/> (Settlement date)</xsl:when>
      		<xsl:when test="$myparam.upper='206'"><xsl:value-of select="$myparam"/> (End date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='207'"><xsl:value-of select="$myparam"/> (Commenced pumping ballast date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='208'"><xsl:value-of select="$myparam"/> (Transport means departure date/time, ultimate)</xsl:when>
      		<xsl:when test="$myparam.upper='209'"><xsl:value-of select="$myparam"/> (Value date)</xsl:when>
      		<xsl:when test="$myparam.upper='210'"><xsl:value-of select="$myparam"/> (Reinsurance current account period)</xsl:when>
      		<xsl:when test="$myparam.upper='211'"><xsl:value-of select="$myparam"/> (360/30)</xsl:when>
      		<xsl:when test="$myparam.upper='212'"><xsl:value-of select="$myparam"/> (360/28-31)</xsl:when>
      		<xsl:when test="$myparam.upper='213'"><xsl:value-of select="$myparam"/> (365-6/30)</xsl:when>
      		<xsl:when test="$myparam.upper='214'"><xsl:value-of select="$myparam"/> (365-6/28-31)</xsl:when>
      		<xsl:when test="$myparam.upper='215'"><xsl:value-of select="$myparam"/> (365/28-31)</xsl:when>
      		<xsl:when test="$myparam.upper='216'"><xsl:value-of select="$myparam"/> (365/30)</xsl:when>
      		<xsl:when test="$myparam.upper='217'"><xsl:value-of select="$myparam"/> (From date of award to latest delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='218'"><xsl:value-of select="$myparam"/> (Authentication/validation date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='219'"><xsl:value-of select="$myparam"/> (Crossborder date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='220'"><xsl:value-of select="$myparam"/> (Property mortgage scheduled date, end)</xsl:when>
      		<xsl:when test="$myparam.upper='221'"><xsl:value-of select="$myparam"/> (Interest period)</xsl:when>
      		<xsl:when test="$myparam.upper='222'"><xsl:value-of select="$myparam"/> (Presentation date, latest)</xsl:when>
      		<xsl:when test="$myparam.upper='223'"><xsl:value-of select="$myparam"/> (Delivery date/time, deferred)</xsl:when>
      		<xsl:when test="$myparam.upper='224'"><xsl:value-of select="$myparam"/> (Permit to admit date)</xsl:when>
      		<xsl:when test="$myparam.upper='225'"><xsl:value-of select="$myparam"/> (Certification of weight date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='226'"><xsl:value-of select="$myparam"/> (Discrepancy date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='227'"><xsl:value-of select="$myparam"/> (Beneficiary's banks due date)</xsl:when>
      		<xsl:when test="$myparam.upper='228'"><xsl:value-of select="$myparam"/> (Debit value date, requested)</xsl:when>
      		<xsl:when test="$myparam.upper='229'"><xsl:value-of select="$myparam"/> (Hoses connected date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='230'"><xsl:value-of select="$myparam"/> (Hoses disconnected date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='231'"><xsl:value-of select="$myparam"/> (Transport means arrival date/time, earliest)</xsl:when>
      		<xsl:when test="$myparam.upper='232'"><xsl:value-of select="$myparam"/> (Transport means arrival date/time, scheduled)</xsl:when>
      		<xsl:when test="$myparam.upper='233'"><xsl:value-of select="$myparam"/> (Transport means arrival date/time, ultimate)</xsl:when>
      		<xsl:when test="$myparam.upper='234'"><xsl:value-of select="$myparam"/> (Collection date/time, earliest)</xsl:when>
      		<xsl:when test="$myparam.upper='235'"><xsl:value-of select="$myparam"/> (Collection date/time, latest)</xsl:when>
      		<xsl:when test="$myparam.upper='236'"><xsl:value-of select="$myparam"/> (Completed pumping ballast date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='237'"><xsl:value-of select="$myparam"/> (Completed tank cleaning date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='238'"><xsl:value-of select="$myparam"/> (Tanks accepted date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='239'"><xsl:value-of select="$myparam"/> (Tanks inspected date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='240'"><xsl:value-of select="$myparam"/> (Reinsurance accounting period)</xsl:when>
      		<xsl:when test="$myparam.upper='241'"><xsl:value-of select="$myparam"/> (From date of award to earliest delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='242'"><xsl:value-of select="$myparam"/> (Preparation date/time of document)</xsl:when>
      		<xsl:when test="$myparam.upper='243'"><xsl:value-of select="$myparam"/> (Transmission date/time of document)</xsl:when>
      		<xsl:when test="$myparam.upper='244'"><xsl:value-of select="$myparam"/> (Settlement date, planned)</xsl:when>
      		<xsl:when test="$myparam.upper='245'"><xsl:value-of select="$myparam"/> (Underwriting year)</xsl:when>
      		<xsl:when test="$myparam.upper='246'"><xsl:value-of select="$myparam"/> (Accounting year)</xsl:when>
      		<xsl:when test="$myparam.upper='247'"><xsl:value-of select="$myparam"/> (Year of occurrence)</xsl:when>
      		<xsl:when test="$myparam.upper='248'"><xsl:value-of select="$myparam"/> (Loss)</xsl:when>
      		<xsl:when test="$myparam.upper='249'"><xsl:value-of select="$myparam"/> (Cash call date)</xsl:when>
      		<xsl:when test="$myparam.upper='250'"><xsl:value-of select="$myparam"/> (Re-exportation date)</xsl:when>
      		<xsl:when test="$myparam.upper='251'"><xsl:value-of select="$myparam"/> (Re-importation date)</xsl:when>
      		<xsl:when test="$myparam.upper='252'"><xsl:value-of select="$myparam"/> (Arrival date/time at initial port)</xsl:when>
      		<xsl:when test="$myparam.upper='253'"><xsl:value-of select="$myparam"/> (Departure date/time from last port of call)</xsl:when>
      		<xsl:when test="$myparam.upper='254'"><xsl:value-of select="$myparam"/> (Registration date of previous Customs declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='255'"><xsl:value-of select="$myparam"/> (Availability due date)</xsl:when>
      		<xsl:when test="$myparam.upper='256'"><xsl:value-of select="$myparam"/> (From date of award to completion)</xsl:when>
      		<xsl:when test="$myparam.upper='257'"><xsl:value-of select="$myparam"/> (Calculation date time)</xsl:when>
      		<xsl:when test="$myparam.upper='258'"><xsl:value-of select="$myparam"/> (Guarantee date)</xsl:when>
      		<xsl:when test="$myparam.upper='259'"><xsl:value-of select="$myparam"/> (Conveyance registration date)</xsl:when>
      		<xsl:when test="$myparam.upper='260'"><xsl:value-of select="$myparam"/> (Valuation date (Customs))</xsl:when>
      		<xsl:when test="$myparam.upper='261'"><xsl:value-of select="$myparam"/> (Release date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='262'"><xsl:value-of select="$myparam"/> (Closure date/time/period)</xsl:when>
      		<xsl:when test="$myparam.upper='263'"><xsl:value-of select="$myparam"/> (Invoicing period)</xsl:when>
      		<xsl:when test="$myparam.upper='264'"><xsl:value-of select="$myparam"/> (Release frequency)</xsl:when>
      		<xsl:when test="$myparam.upper='265'"><xsl:value-of select="$myparam"/> (Due date)</xsl:when>
      		<xsl:when test="$myparam.upper='266'"><xsl:value-of select="$myparam"/> (Validation date)</xsl:when>
      		<xsl:when test="$myparam.upper='267'"><xsl:value-of select="$myparam"/> (Rate/price date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='268'"><xsl:value-of select="$myparam"/> (Transit time/limits)</xsl:when>
      		<xsl:when test="$myparam.upper='269'"><xsl:value-of select="$myparam"/> (Discharge date/time, started)</xsl:when>
      		<xsl:when test="$myparam.upper='270'"><xsl:value-of select="$myparam"/> (Ship during date)</xsl:when>
      		<xsl:when test="$myparam.upper='271'"><xsl:value-of select="$myparam"/> (Ship on or about date)</xsl:when>
      		<xsl:when test="$myparam.upper='272'"><xsl:value-of select="$myparam"/> (Documentary credit presentation period)</xsl:when>
      		<xsl:when test="$myparam.upper='273'"><xsl:value-of select="$myparam"/> (Validity period)</xsl:when>
      		<xsl:when test="$myparam.upper='274'"><xsl:value-of select="$myparam"/> (From date of order receipt to sample ready)</xsl:when>
      		<xsl:when test="$myparam.upper='275'"><xsl:value-of select="$myparam"/> (From date of tooling authorization to sample ready)</xsl:when>
      		<xsl:when test="$myparam.upper='276'"><xsl:value-of select="$myparam"/> (From date of receipt of tooling aids to sample ready)</xsl:when>
      		<xsl:when test="$myparam.upper='277'"><xsl:value-of select="$myparam"/> (From date of sample approval to first product shipment)</xsl:when>
      		<xsl:when test="$myparam.upper='278'"><xsl:value-of select="$myparam"/> (From date of order receipt to shipment)</xsl:when>
      		<xsl:when test="$myparam.upper='279'"><xsl:value-of select="$myparam"/> (From date of order receipt to delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='280'"><xsl:value-of select="$myparam"/> (From last booked order to delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='281'"><xsl:value-of select="$myparam"/> (Date of order lead time)</xsl:when>
      		<xsl:when test="$myparam.upper='282'"><xsl:value-of select="$myparam"/> (Confirmation date lead time)</xsl:when>
      		<xsl:when test="$myparam.upper='283'"><xsl:value-of select="$myparam"/> (Arrival date/time of transport lead time)</xsl:when>
      		<xsl:when test="$myparam.upper='284'"><xsl:value-of select="$myparam"/> (Before inventory is replenished based on stock check lead time)</xsl:when>
      		<xsl:when test="$myparam.upper='285'"><xsl:value-of select="$myparam"/> (Invitation to tender date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='286'"><xsl:value-of select="$myparam"/> (Tender submission date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='287'"><xsl:value-of select="$myparam"/> (Contract award date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='288'"><xsl:value-of select="$myparam"/> (Price base date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='289'"><xsl:value-of select="$myparam"/> (Interest rate validity period)</xsl:when>
      		<xsl:when test="$myparam.upper='290'"><xsl:value-of select="$myparam"/> (Contractual start date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='291'"><xsl:value-of select="$myparam"/> (Start date/time, planned)</xsl:when>
      		<xsl:when test="$myparam.upper='292'"><xsl:value-of select="$myparam"/> (Works completion date/time, planned)</xsl:when>
      		<xsl:when test="$myparam.upper='293'"><xsl:value-of select="$myparam"/> (Works completion date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='294'"><xsl:value-of select="$myparam"/> (Hand over date/time, planned)</xsl:when>
      		<xsl:when test="$myparam.upper='295'"><xsl:value-of select="$myparam"/> (Hand over date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='296'"><xsl:value-of select="$myparam"/> (Retention release date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='297'"><xsl:value-of select="$myparam"/> (Retention release date/time, partial)</xsl:when>
      		<xsl:when test="$myparam.upper='298'"><xsl:value-of select="$myparam"/> (Goods pick-up date / time, planned)</xsl:when>
      		<xsl:when test="$myparam.upper='299'"><xsl:value-of select="$myparam"/> (Price adjustment start date)</xsl:when>
      		<xsl:when test="$myparam.upper='300'"><xsl:value-of select="$myparam"/> (Price adjustment limit date)</xsl:when>
      		<xsl:when test="$myparam.upper='301'"><xsl:value-of select="$myparam"/> (Value date of index)</xsl:when>
      		<xsl:when test="$myparam.upper='302'"><xsl:value-of select="$myparam"/> (Publication date)</xsl:when>
      		<xsl:when test="$myparam.upper='303'"><xsl:value-of select="$myparam"/> (Escalation date)</xsl:when>
      		<xsl:when test="$myparam.upper='304'"><xsl:value-of select="$myparam"/> (Price adjustment date)</xsl:when>
      		<xsl:when test="$myparam.upper='305'"><xsl:value-of select="$myparam"/> (Latest price adjustment date)</xsl:when>
      		<xsl:when test="$myparam.upper='306'"><xsl:value-of select="$myparam"/> (Work period)</xsl:when>
      		<xsl:when test="$myparam.upper='307'"><xsl:value-of select="$myparam"/> (Payment instruction date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='308'"><xsl:value-of select="$myparam"/> (Payment valuation presentation date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='309'"><xsl:value-of select="$myparam"/> (Banks' value date)</xsl:when>
      		<xsl:when test="$myparam.upper='310'"><xsl:value-of select="$myparam"/> (Received date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='311'"><xsl:value-of select="$myparam"/> (On)</xsl:when>
      		<xsl:when test="$myparam.upper='312'"><xsl:value-of select="$myparam"/> (Ship not before and not after date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='313'"><xsl:value-of select="$myparam"/> (Order to proceed date)</xsl:when>
      		<xsl:when test="$myparam.upper='314'"><xsl:value-of select="$myparam"/> (Planned duration of works)</xsl:when>
      		<xsl:when test="$myparam.upper='315'"><xsl:value-of select="$myparam"/> (Agreement to pay date)</xsl:when>
      		<xsl:when test="$myparam.upper='316'"><xsl:value-of select="$myparam"/> (Valuation date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='317'"><xsl:value-of select="$myparam"/> (Reply date)</xsl:when>
      		<xsl:when test="$myparam.upper='318'"><xsl:value-of select="$myparam"/> (Request date)</xsl:when>
      		<xsl:when test="$myparam.upper='319'"><xsl:value-of select="$myparam"/> (Customer value date)</xsl:when>
      		<xsl:when test="$myparam.upper='320'"><xsl:value-of select="$myparam"/> (Declaration reference period)</xsl:when>
      		<xsl:when test="$myparam.upper='321'"><xsl:value-of select="$myparam"/> (Promotion date/period)</xsl:when>
      		<xsl:when test="$myparam.upper='322'"><xsl:value-of select="$myparam"/> (Accounting period)</xsl:when>
      		<xsl:when test="$myparam.upper='323'"><xsl:value-of select="$myparam"/> (Horizon period)</xsl:when>
      		<xsl:when test="$myparam.upper='324'"><xsl:value-of select="$myparam"/> (Processing date/period)</xsl:when>
      		<xsl:when test="$myparam.upper='325'"><xsl:value-of select="$myparam"/> (Tax period)</xsl:when>
      		<xsl:when test="$myparam.upper='326'"><xsl:value-of select="$myparam"/> (Charge period)</xsl:when>
      		<xsl:when test="$myparam.upper='327'"><xsl:value-of select="$myparam"/> (Instalment payment due date)</xsl:when>
      		<xsl:when test="$myparam.upper='328'"><xsl:value-of select="$myparam"/> (Payroll deduction date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='329'"><xsl:value-of select="$myparam"/> (Person birth date time)</xsl:when>
      		<xsl:when test="$myparam.upper='330'"><xsl:value-of select="$myparam"/> (Joined employer date)</xsl:when>
      		<xsl:when test="$myparam.upper='331'"><xsl:value-of select="$myparam"/> (Contributions ceasing date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='332'"><xsl:value-of select="$myparam"/> (Contribution period end date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='333'"><xsl:value-of select="$myparam"/> (Part-time working change date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='334'"><xsl:value-of select="$myparam"/> (Status change date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='335'"><xsl:value-of select="$myparam"/> (Contribution period start date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='336'"><xsl:value-of select="$myparam"/> (Salary change effective date)</xsl:when>
      		<xsl:when test="$myparam.upper='337'"><xsl:value-of select="$myparam"/> (Left employer date)</xsl:when>
      		<xsl:when test="$myparam.upper='338'"><xsl:value-of select="$myparam"/> (Benefit change date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='339'"><xsl:value-of select="$myparam"/> (Category change date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='340'"><xsl:value-of select="$myparam"/> (Joined fund date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='341'"><xsl:value-of select="$myparam"/> (Waiting time)</xsl:when>
      		<xsl:when test="$myparam.upper='342'"><xsl:value-of select="$myparam"/> (Consignment loading date time)</xsl:when>
      		<xsl:when test="$myparam.upper='343'"><xsl:value-of select="$myparam"/> (Date/time of discount termination)</xsl:when>
      		<xsl:when test="$myparam.upper='344'"><xsl:value-of select="$myparam"/> (Date/time of interest due)</xsl:when>
      		<xsl:when test="$myparam.upper='345'"><xsl:value-of select="$myparam"/> (Days of operation)</xsl:when>
      		<xsl:when test="$myparam.upper='346'"><xsl:value-of select="$myparam"/> (Latest check-in time)</xsl:when>
      		<xsl:when test="$myparam.upper='347'"><xsl:value-of select="$myparam"/> (Slaughtering start date)</xsl:when>
      		<xsl:when test="$myparam.upper='348'"><xsl:value-of select="$myparam"/> (Packing start date)</xsl:when>
      		<xsl:when test="$myparam.upper='349'"><xsl:value-of select="$myparam"/> (Packing end date)</xsl:when>
      		<xsl:when test="$myparam.upper='350'"><xsl:value-of select="$myparam"/> (Test start date)</xsl:when>
      		<xsl:when test="$myparam.upper='351'"><xsl:value-of select="$myparam"/> (Inspection date)</xsl:when>
      		<xsl:when test="$myparam.upper='352'"><xsl:value-of select="$myparam"/> (Slaughtering end date)</xsl:when>
      		<xsl:when test="$myparam.upper='353'"><xsl:value-of select="$myparam"/> (Accounting transaction date)</xsl:when>
      		<xsl:when test="$myparam.upper='354'"><xsl:value-of select="$myparam"/> (Activity period date range)</xsl:when>
      		<xsl:when test="$myparam.upper='355'"><xsl:value-of select="$myparam"/> (Contractual delivery date)</xsl:when>
      		<xsl:when test="$myparam.upper='356'"><xsl:value-of select="$myparam"/> (Sales date, and or time, and or period)</xsl:when>
      		<xsl:when test="$myparam.upper='357'"><xsl:value-of select="$myparam"/> (Cancel if not published by this date)</xsl:when>
      		<xsl:when test="$myparam.upper='358'"><xsl:value-of select="$myparam"/> (Scheduled for delivery on or after)</xsl:when>
      		<xsl:when test="$myparam.upper='359'"><xsl:value-of select="$myparam"/> (Scheduled for delivery on or before)</xsl:when>
      		<xsl:when test="$myparam.upper='360'"><xsl:value-of select="$myparam"/> (Sell by date)</xsl:when>
      		<xsl:when test="$myparam.upper='361'"><xsl:value-of select="$myparam"/> (Product best before date time)</xsl:when>
      		<xsl:when test="$myparam.upper='362'"><xsl:value-of select="$myparam"/> (End availability date)</xsl:when>
      		<xsl:when test="$myparam.upper='363'"><xsl:value-of select="$myparam"/> (Total shelf life period)</xsl:when>
      		<xsl:when test="$myparam.upper='364'"><xsl:value-of select="$myparam"/> (Minimum shelf life remaining at time of despatch period)</xsl:when>
      		<xsl:when test="$myparam.upper='365'"><xsl:value-of select="$myparam"/> (Packaging date)</xsl:when>
      		<xsl:when test="$myparam.upper='366'"><xsl:value-of select="$myparam"/> (Inventory report date)</xsl:when>
      		<xsl:when test="$myparam.upper='367'"><xsl:value-of select="$myparam"/> (Meter reading date, previous)</xsl:when>
      		<xsl:when test="$myparam.upper='368'"><xsl:value-of select="$myparam"/> (Meter reading date, latest)</xsl:when>
      		<xsl:when test="$myparam.upper='369'"><xsl:value-of select="$myparam"/> (Date and or time of handling, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='370'"><xsl:value-of select="$myparam"/> (Date when container equipment becomes domestic)</xsl:when>
      		<xsl:when test="$myparam.upper='371'"><xsl:value-of select="$myparam"/> (Hydrotest date)</xsl:when>
      		<xsl:when test="$myparam.upper='372'"><xsl:value-of select="$myparam"/> (Equipment pre-trip date)</xsl:when>
      		<xsl:when test="$myparam.upper='373'"><xsl:value-of select="$myparam"/> (Mooring, date and time)</xsl:when>
      		<xsl:when test="$myparam.upper='374'"><xsl:value-of select="$myparam"/> (Road fund tax expiry date)</xsl:when>
      		<xsl:when test="$myparam.upper='375'"><xsl:value-of select="$myparam"/> (Date of first registration)</xsl:when>
      		<xsl:when test="$myparam.upper='376'"><xsl:value-of select="$myparam"/> (Biannual terminal inspection date)</xsl:when>
      		<xsl:when test="$myparam.upper='377'"><xsl:value-of select="$myparam"/> (Federal HighWay Administration (FHWA) inspection date)</xsl:when>
      		<xsl:when test="$myparam.upper='378'"><xsl:value-of select="$myparam"/> (Container Safety Convention (CSC) inspection date)</xsl:when>
      		<xsl:when test="$myparam.upper='379'"><xsl:value-of select="$myparam"/> (Periodic inspection date)</xsl:when>
      		<xsl:when test="$myparam.upper='380'"><xsl:value-of select="$myparam"/> (Drawing revision date)</xsl:when>
      		<xsl:when test="$myparam.upper='381'"><xsl:value-of select="$myparam"/> (Product lifespan at time of production)</xsl:when>
      		<xsl:when test="$myparam.upper='382'"><xsl:value-of select="$myparam"/> (Earliest sale date)</xsl:when>
      		<xsl:when test="$myparam.upper='383'"><xsl:value-of select="$myparam"/> (Cancel if not shipped by this date)</xsl:when>
      		<xsl:when test="$myparam.upper='384'"><xsl:value-of select="$myparam"/> (Previous invoice date)</xsl:when>
      		<xsl:when test="$myparam.upper='385'"><xsl:value-of select="$myparam"/> (Payment cancelled, violation of agreement)</xsl:when>
      		<xsl:when test="$myparam.upper='386'"><xsl:value-of select="$myparam"/> (Payment cancelled due to administrative error)</xsl:when>
      		<xsl:when test="$myparam.upper='387'"><xsl:value-of select="$myparam"/> (Repair turnaround time)</xsl:when>
      		<xsl:when test="$myparam.upper='388'"><xsl:value-of select="$myparam"/> (Order amendment binding date)</xsl:when>
      		<xsl:when test="$myparam.upper='389'"><xsl:value-of select="$myparam"/> (Cure time)</xsl:when>
      		<xsl:when test="$myparam.upper='390'"><xsl:value-of select="$myparam"/> (From date of award to delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='391'"><xsl:value-of select="$myparam"/> (From date of receipt of item to approval)</xsl:when>
      		<xsl:when test="$myparam.upper='392'"><xsl:value-of select="$myparam"/> (Equipment pick-up date / time, earliest)</xsl:when>
      		<xsl:when test="$myparam.upper='393'"><xsl:value-of select="$myparam"/> (Equipment pick-up date / time, planned)</xsl:when>
      		<xsl:when test="$myparam.upper='394'"><xsl:value-of select="$myparam"/> (Equipment positioning date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='395'"><xsl:value-of select="$myparam"/> (Equipment positioning date/time, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='396'"><xsl:value-of select="$myparam"/> (Equipment positioning date/time, requested)</xsl:when>
      		<xsl:when test="$myparam.upper='397'"><xsl:value-of select="$myparam"/> (Equipment positioning date/time, ultimate)</xsl:when>
      		<xsl:when test="$myparam.upper='398'"><xsl:value-of select="$myparam"/> (Goods collection or pick-up date/time, planned)</xsl:when>
      		<xsl:when test="$myparam.upper='399'"><xsl:value-of select="$myparam"/> (Goods positioning date/time, expected)</xsl:when>
      		<xsl:when test="$myparam.upper='400'"><xsl:value-of select="$myparam"/> (Cargo release date/time, ultimate)</xsl:when>
      		<xsl:when test="$myparam.upper='401'"><xsl:value-of select="$myparam"/> (Container Safety Convention (CSC) plate expiration date)</xsl:when>
      		<xsl:when test="$myparam.upper='402'"><xsl:value-of select="$myparam"/> (Document received date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='403'"><xsl:value-of select="$myparam"/> (Discharge date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='404'"><xsl:value-of select="$myparam"/> (Transport means loading date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='405'"><xsl:value-of select="$myparam"/> (Equipment pick-up date / time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='406'"><xsl:value-of select="$myparam"/> (Goods positioning date/time, planned)</xsl:when>
      		<xsl:when test="$myparam.upper='407'"><xsl:value-of select="$myparam"/> (Document requested date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='408'"><xsl:value-of select="$myparam"/> (Expected container hire from date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='409'"><xsl:value-of select="$myparam"/> (Order completion date/time, ultimate)</xsl:when>
      		<xsl:when test="$myparam.upper='410'"><xsl:value-of select="$myparam"/> (Equipment repair ready date/time, ultimate)</xsl:when>
      		<xsl:when test="$myparam.upper='411'"><xsl:value-of select="$myparam"/> (Container stuffing date/time, ultimate)</xsl:when>
      		<xsl:when test="$myparam.upper='412'"><xsl:value-of select="$myparam"/> (Container stripping date/time, ultimate)</xsl:when>
      		<xsl:when test="$myparam.upper='413'"><xsl:value-of select="$myparam"/> (Discharge and loading completed date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='414'"><xsl:value-of select="$myparam"/> (Equipment stock check date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='415'"><xsl:value-of select="$myparam"/> (Activity reporting date)</xsl:when>
      		<xsl:when test="$myparam.upper='416'"><xsl:value-of select="$myparam"/> (Submission date)</xsl:when>
      		<xsl:when test="$myparam.upper='417'"><xsl:value-of select="$myparam"/> (Previous booking date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='418'"><xsl:value-of select="$myparam"/> (Minimum shelf life remaining at time of receipt)</xsl:when>
      		<xsl:when test="$myparam.upper='419'"><xsl:value-of select="$myparam"/> (Forecast period)</xsl:when>
      		<xsl:when test="$myparam.upper='420'"><xsl:value-of select="$myparam"/> (Unloaded, date and time)</xsl:when>
      		<xsl:when test="$myparam.upper='421'"><xsl:value-of select="$myparam"/> (Estimated acceptance date)</xsl:when>
      		<xsl:when test="$myparam.upper='422'"><xsl:value-of select="$myparam"/> (Documentary credit issue date)</xsl:when>
      		<xsl:when test="$myparam.upper='423'"><xsl:value-of select="$myparam"/> (First date of ordering)</xsl:when>
      		<xsl:when test="$myparam.upper='424'"><xsl:value-of select="$myparam"/> (Last date of ordering)</xsl:when>
      		<xsl:when test="$myparam.upper='425'"><xsl:value-of select="$myparam"/> (Original posting date)</xsl:when>
      		<xsl:when test="$myparam.upper='426'"><xsl:value-of select="$myparam"/> (Reinsurance payment frequency)</xsl:when>
      		<xsl:when test="$myparam.upper='427'"><xsl:value-of select="$myparam"/> (Adjusted age)</xsl:when>
      		<xsl:when test="$myparam.upper='428'"><xsl:value-of select="$myparam"/> (Original issue age)</xsl:when>
      		<xsl:when test="$myparam.upper='429'"><xsl:value-of select="$myparam"/> (Coverage duration)</xsl:when>
      		<xsl:when test="$myparam.upper='430'"><xsl:value-of select="$myparam"/> (Coverage issue date)</xsl:when>
      		<xsl:when test="$myparam.upper='431'"><xsl:value-of select="$myparam"/> (Flat extra period)</xsl:when>
      		<xsl:when test="$myparam.upper='432'"><xsl:value-of select="$myparam"/> (Paid to date)</xsl:when>
      		<xsl:when test="$myparam.upper='433'"><xsl:value-of select="$myparam"/> (Reinsurance coverage duration)</xsl:when>
      		<xsl:when test="$myparam.upper='434'"><xsl:value-of select="$myparam"/> (Maturity date)</xsl:when>
      		<xsl:when test="$myparam.upper='435'"><xsl:value-of select="$myparam"/> (Reinsurance issue age)</xsl:when>
      		<xsl:when test="$myparam.upper='436'"><xsl:value-of select="$myparam"/> (Reinsurance paid-up date)</xsl:when>
      		<xsl:when test="$myparam.upper='437'"><xsl:value-of select="$myparam"/> (Benefit period)</xsl:when>
      		<xsl:when test="$myparam.upper='438'"><xsl:value-of select="$myparam"/> (Disability wait period)</xsl:when>
      		<xsl:when test="$myparam.upper='439'"><xsl:value-of select="$myparam"/> (Deferred Period)</xsl:when>
      		<xsl:when test="$myparam.upper='440'"><xsl:value-of select="$myparam"/> (Documentary credit amendment date)</xsl:when>
      		<xsl:when test="$myparam.upper='441'"><xsl:value-of select="$myparam"/> (Last on hire date)</xsl:when>
      		<xsl:when test="$myparam.upper='442'"><xsl:value-of select="$myparam"/> (Last off hire date)</xsl:when>
      		<xsl:when test="$myparam.upper='443'"><xsl:value-of select="$myparam"/> (Direct interchange date)</xsl:when>
      		<xsl:when test="$myparam.upper='444'"><xsl:value-of select="$myparam"/> (Approval date)</xsl:when>
      		<xsl:when test="$myparam.upper='445'"><xsl:value-of select="$myparam"/> (Original estimate date)</xsl:when>
      		<xsl:when test="$myparam.upper='446'"><xsl:value-of select="$myparam"/> (Revised estimate date)</xsl:when>
      		<xsl:when test="$myparam.upper='447'"><xsl:value-of select="$myparam"/> (Creditor's requested value date)</xsl:when>
      		<xsl:when test="$myparam.upper='448'"><xsl:value-of select="$myparam"/> (Referenced item creation date)</xsl:when>
      		<xsl:when test="$myparam.upper='449'"><xsl:value-of select="$myparam"/> (Date for the last update)</xsl:when>
      		<xsl:when test="$myparam.upper='450'"><xsl:value-of select="$myparam"/> (Opening date)</xsl:when>
      		<xsl:when test="$myparam.upper='451'"><xsl:value-of select="$myparam"/> (Source document capture date)</xsl:when>
      		<xsl:when test="$myparam.upper='452'"><xsl:value-of select="$myparam"/> (Trial balance period)</xsl:when>
      		<xsl:when test="$myparam.upper='453'"><xsl:value-of select="$myparam"/> (Date of source document)</xsl:when>
      		<xsl:when test="$myparam.upper='454'"><xsl:value-of select="$myparam"/> (Accounting value date)</xsl:when>
      		<xsl:when test="$myparam.upper='455'"><xsl:value-of select="$myparam"/> (Expected value date)</xsl:when>
      		<xsl:when test="$myparam.upper='456'"><xsl:value-of select="$myparam"/> (Chart of account period)</xsl:when>
      		<xsl:when test="$myparam.upper='457'"><xsl:value-of select="$myparam"/> (Date of separation)</xsl:when>
      		<xsl:when test="$myparam.upper='458'"><xsl:value-of select="$myparam"/> (Date of divorce)</xsl:when>
      		<xsl:when test="$myparam.upper='459'"><xsl:value-of select="$myparam"/> (Date of marriage)</xsl:when>
      		<xsl:when test="$myparam.upper='460'"><xsl:value-of select="$myparam"/> (Wage period, start date)</xsl:when>
      		<xsl:when test="$myparam.upper='461'"><xsl:value-of select="$myparam"/> (Wage period, end date)</xsl:when>
      		<xsl:when test="$myparam.upper='462'"><xsl:value-of select="$myparam"/> (Working period, start date)</xsl:when>
      		<xsl:when test="$myparam.upper='463'"><xsl:value-of select="$myparam"/> (Working period, end date)</xsl:when>
      		<xsl:when test="$myparam.upper='464'"><xsl:value-of select="$myparam"/> (Embarkation date and time)</xsl:when>
      		<xsl:when test="$myparam.upper='465'"><xsl:value-of select="$myparam"/> (Disembarkation date and time)</xsl:when>
      		<xsl:when test="$myparam.upper='466'"><xsl:value-of select="$myparam"/> (Time now date)</xsl:when>
      		<xsl:when test="$myparam.upper='467'"><xsl:value-of select="$myparam"/> (Holiday)</xsl:when>
      		<xsl:when test="$myparam.upper='468'"><xsl:value-of select="$myparam"/> (Non working)</xsl:when>
      		<xsl:when test="$myparam.upper='469'"><xsl:value-of select="$myparam"/> (Start date or time, earliest)</xsl:when>
      		<xsl:when test="$myparam.upper='470'"><xsl:value-of select="$myparam"/> (Start date or time, latest)</xsl:when>
      		<xsl:when test="$myparam.upper='471'"><xsl:value-of select="$myparam"/> (Finish date or time, earliest)</xsl:when>
      		<xsl:when test="$myparam.upper='472'"><xsl:value-of select="$myparam"/> (Finish date or time, latest)</xsl:when>
      		<xsl:when test="$myparam.upper='473'"><xsl:value-of select="$myparam"/> (Start date or time, mandatory)</xsl:when>
      		<xsl:when test="$myparam.upper='474'"><xsl:value-of select="$myparam"/> (Finish date or time, mandatory)</xsl:when>
      		<xsl:when test="$myparam.upper='475'"><xsl:value-of select="$myparam"/> (Start date or time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='476'"><xsl:value-of select="$myparam"/> (Start date or time, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='477'"><xsl:value-of select="$myparam"/> (Completion date or time, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='478'"><xsl:value-of select="$myparam"/> (Start date or time, scheduled)</xsl:when>
      		<xsl:when test="$myparam.upper='479'"><xsl:value-of select="$myparam"/> (Completion date or time, scheduled)</xsl:when>
      		<xsl:when test="$myparam.upper='480'"><xsl:value-of select="$myparam"/> (Start date or time, not before)</xsl:when>
      		<xsl:when test="$myparam.upper='481'"><xsl:value-of select="$myparam"/> (Start date or time, not after)</xsl:when>
      		<xsl:when test="$myparam.upper='482'"><xsl:value-of select="$myparam"/> (Completion date or time, not before)</xsl:when>
      		<xsl:when test="$myparam.upper='483'"><xsl:value-of select="$myparam"/> (Completion date or time, not after)</xsl:when>
      		<xsl:when test="$myparam.upper='484'"><xsl:value-of select="$myparam"/> (Illness recovery date, expected)</xsl:when>
      		<xsl:when test="$myparam.upper='485'"><xsl:value-of select="$myparam"/> (Period of illness, start date)</xsl:when>
      		<xsl:when test="$myparam.upper='486'"><xsl:value-of select="$myparam"/> (Period of illness, end date)</xsl:when>
      		<xsl:when test="$myparam.upper='487'"><xsl:value-of select="$myparam"/> (Decease date)</xsl:when>
      		<xsl:when test="$myparam.upper='488'"><xsl:value-of select="$myparam"/> (Benefit period, start date)</xsl:when>
      		<xsl:when test="$myparam.upper='489'"><xsl:value-of select="$myparam"/> (Benefit period, end date)</xsl:when>
      		<xsl:when test="$myparam.upper='490'"><xsl:value-of select="$myparam"/> (Selection period, start date)</xsl:when>
      		<xsl:when test="$myparam.upper='491'"><xsl:value-of select="$myparam"/> (Selection period, end date)</xsl:when>
      		<xsl:when test="$myparam.upper='492'"><xsl:value-of select="$myparam"/> (Balance date/time/period)</xsl:when>
      		<xsl:when test="$myparam.upper='493'"><xsl:value-of select="$myparam"/> (Benefit payments termination date)</xsl:when>
      		<xsl:when test="$myparam.upper='494'"><xsl:value-of select="$myparam"/> (Covered income period)</xsl:when>
      		<xsl:when test="$myparam.upper='495'"><xsl:value-of select="$myparam"/> (Current income period)</xsl:when>
      		<xsl:when test="$myparam.upper='496'"><xsl:value-of select="$myparam"/> (Reinstatement date)</xsl:when>
      		<xsl:when test="$myparam.upper='497'"><xsl:value-of select="$myparam"/> (Definition of disability duration)</xsl:when>
      		<xsl:when test="$myparam.upper='498'"><xsl:value-of select="$myparam"/> (Previous termination date)</xsl:when>
      		<xsl:when test="$myparam.upper='499'"><xsl:value-of select="$myparam"/> (Premium change period)</xsl:when>
      		<xsl:when test="$myparam.upper='500'"><xsl:value-of select="$myparam"/> (Off-hire survey date)</xsl:when>
      		<xsl:when test="$myparam.upper='501'"><xsl:value-of select="$myparam"/> (In service survey date)</xsl:when>
      		<xsl:when test="$myparam.upper='502'"><xsl:value-of select="$myparam"/> (On hire survey date)</xsl:when>
      		<xsl:when test="$myparam.upper='503'"><xsl:value-of select="$myparam"/> (Production inspection date)</xsl:when>
      		<xsl:when test="$myparam.upper='504'"><xsl:value-of select="$myparam"/> (Overtime, start date)</xsl:when>
      		<xsl:when test="$myparam.upper='505'"><xsl:value-of select="$myparam"/> (Overtime, end date)</xsl:when>
      		<xsl:when test="$myparam.upper='506'"><xsl:value-of select="$myparam"/> (Back order delivery date/time/period)</xsl:when>
      		<xsl:when test="$myparam.upper='507'"><xsl:value-of select="$myparam"/> (Negotiations start date)</xsl:when>
      		<xsl:when test="$myparam.upper='508'"><xsl:value-of select="$myparam"/> (Work effective start date)</xsl:when>
      		<xsl:when test="$myparam.upper='510'"><xsl:value-of select="$myparam"/> (Notification time limit)</xsl:when>
      		<xsl:when test="$myparam.upper='511'"><xsl:value-of select="$myparam"/> (Time limit)</xsl:when>
      		<xsl:when test="$myparam.upper='512'"><xsl:value-of select="$myparam"/> (Attendance date and or time and or period)</xsl:when>
      		<xsl:when test="$myparam.upper='513'"><xsl:value-of select="$myparam"/> (Accident date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='514'"><xsl:value-of select="$myparam"/> (Adoption date, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='515'"><xsl:value-of select="$myparam"/> (Reimbursement claim issue date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='516'"><xsl:value-of select="$myparam"/> (Hospital admission date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='517'"><xsl:value-of select="$myparam"/> (Hospital discharge date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='518'"><xsl:value-of select="$myparam"/> (Period of care start date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='519'"><xsl:value-of select="$myparam"/> (Period of care end date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='520'"><xsl:value-of select="$myparam"/> (Department admission date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='521'"><xsl:value-of select="$myparam"/> (Department discharge date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='522'"><xsl:value-of select="$myparam"/> (Childbirth date and or time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='523'"><xsl:value-of select="$myparam"/> (Prescription issue date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='524'"><xsl:value-of select="$myparam"/> (Prescription dispensing date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='525'"><xsl:value-of select="$myparam"/> (Clinical examination date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='526'"><xsl:value-of select="$myparam"/> (Death date and or time)</xsl:when>
      		<xsl:when test="$myparam.upper='527'"><xsl:value-of select="$myparam"/> (Childbirth date, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='528'"><xsl:value-of select="$myparam"/> (Last menstrual cycle, start date)</xsl:when>
      		<xsl:when test="$myparam.upper='529'"><xsl:value-of select="$myparam"/> (Pregnancy duration, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='530'"><xsl:value-of select="$myparam"/> (Fumigation date and/or time)</xsl:when>
      		<xsl:when test="$myparam.upper='531'"><xsl:value-of select="$myparam"/> (Payment period)</xsl:when>
      		<xsl:when test="$myparam.upper='532'"><xsl:value-of select="$myparam"/> (Average delivery delay)</xsl:when>
      		<xsl:when test="$myparam.upper='533'"><xsl:value-of select="$myparam"/> (Budget line application date)</xsl:when>
      		<xsl:when test="$myparam.upper='534'"><xsl:value-of select="$myparam"/> (Date of repair or service)</xsl:when>
      		<xsl:when test="$myparam.upper='535'"><xsl:value-of select="$myparam"/> (Date of product failure)</xsl:when>
      		<xsl:when test="$myparam.upper='536'"><xsl:value-of select="$myparam"/> (Review date)</xsl:when>
      		<xsl:when test="$myparam.upper='537'"><xsl:value-of select="$myparam"/> (International review cycle start date)</xsl:when>
      		<xsl:when test="$myparam.upper='538'"><xsl:value-of select="$myparam"/> (International assessment approval for publication date)</xsl:when>
      		<xsl:when test="$myparam.upper='539'"><xsl:value-of select="$myparam"/> (Status assignment date)</xsl:when>
      		<xsl:when test="$myparam.upper='540'"><xsl:value-of select="$myparam"/> (Instruction's original execution date)</xsl:when>
      		<xsl:when test="$myparam.upper='541'"><xsl:value-of select="$myparam"/> (First published date)</xsl:when>
      		<xsl:when test="$myparam.upper='542'"><xsl:value-of select="$myparam"/> (Last published date)</xsl:when>
      		<xsl:when test="$myparam.upper='543'"><xsl:value-of select="$myparam"/> (Balance sheet date, latest)</xsl:when>
      		<xsl:when test="$myparam.upper='544'"><xsl:value-of select="$myparam"/> (Security share price as of given date)</xsl:when>
      		<xsl:when test="$myparam.upper='545'"><xsl:value-of select="$myparam"/> (Assigned date)</xsl:when>
      		<xsl:when test="$myparam.upper='546'"><xsl:value-of select="$myparam"/> (Business opened date)</xsl:when>
      		<xsl:when test="$myparam.upper='547'"><xsl:value-of select="$myparam"/> (Initial financial accounts filed date)</xsl:when>
      		<xsl:when test="$myparam.upper='548'"><xsl:value-of select="$myparam"/> (Stop work as of given date)</xsl:when>
      		<xsl:when test="$myparam.upper='549'"><xsl:value-of select="$myparam"/> (Completion date)</xsl:when>
      		<xsl:when test="$myparam.upper='550'"><xsl:value-of select="$myparam"/> (Lease term, start date)</xsl:when>
      		<xsl:when test="$myparam.upper='551'"><xsl:value-of select="$myparam"/> (Lease term, end date)</xsl:when>
      		<xsl:when test="$myparam.upper='552'"><xsl:value-of select="$myparam"/> (Start date, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='553'"><xsl:value-of select="$myparam"/> (Start date, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='554'"><xsl:value-of select="$myparam"/> (Filed date)</xsl:when>
      		<xsl:when test="$myparam.upper='555'"><xsl:value-of select="$myparam"/> (Return to work date)</xsl:when>
      		<xsl:when test="$myparam.upper='556'"><xsl:value-of select="$myparam"/> (Purchased date)</xsl:when>
      		<xsl:when test="$myparam.upper='557'"><xsl:value-of select="$myparam"/> (Returned date)</xsl:when>
      		<xsl:when test="$myparam.upper='558'"><xsl:value-of select="$myparam"/> (Changed date)</xsl:when>
      		<xsl:when test="$myparam.upper='559'"><xsl:value-of select="$myparam"/> (Terminated date)</xsl:when>
      		<xsl:when test="$myparam.upper='560'"><xsl:value-of select="$myparam"/> (Evaluation date)</xsl:when>
      		<xsl:when test="$myparam.upper='561'"><xsl:value-of select="$myparam"/> (Business termination date)</xsl:when>
      		<xsl:when test="$myparam.upper='562'"><xsl:value-of select="$myparam"/> (Release from bankruptcy date)</xsl:when>
      		<xsl:when test="$myparam.upper='563'"><xsl:value-of select="$myparam"/> (Placement date, initial)</xsl:when>
      		<xsl:when test="$myparam.upper='564'"><xsl:value-of select="$myparam"/> (Signature date)</xsl:when>
      		<xsl:when test="$myparam.upper='565'"><xsl:value-of select="$myparam"/> (Bankruptcy filed date)</xsl:when>
      		<xsl:when test="$myparam.upper='566'"><xsl:value-of select="$myparam"/> (End date, scheduled)</xsl:when>
      		<xsl:when test="$myparam.upper='567'"><xsl:value-of select="$myparam"/> (Report period)</xsl:when>
      		<xsl:when test="$myparam.upper='568'"><xsl:value-of select="$myparam"/> (Suspended date)</xsl:when>
      		<xsl:when test="$myparam.upper='569'"><xsl:value-of select="$myparam"/> (Renewal date)</xsl:when>
      		<xsl:when test="$myparam.upper='570'"><xsl:value-of select="$myparam"/> (Reported date)</xsl:when>
      		<xsl:when test="$myparam.upper='571'"><xsl:value-of select="$myparam"/> (Checked date)</xsl:when>
      		<xsl:when test="$myparam.upper='572'"><xsl:value-of select="$myparam"/> (Present residence, start date)</xsl:when>
      		<xsl:when test="$myparam.upper='573'"><xsl:value-of select="$myparam"/> (Employment position, start date)</xsl:when>
      		<xsl:when test="$myparam.upper='574'"><xsl:value-of select="$myparam"/> (Account closed date)</xsl:when>
      		<xsl:when test="$myparam.upper='575'"><xsl:value-of select="$myparam"/> (Construction date, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='576'"><xsl:value-of select="$myparam"/> (Employment profession start date)</xsl:when>
      		<xsl:when test="$myparam.upper='577'"><xsl:value-of select="$myparam"/> (Next review date)</xsl:when>
      		<xsl:when test="$myparam.upper='578'"><xsl:value-of select="$myparam"/> (Meeting date)</xsl:when>
      		<xsl:when test="$myparam.upper='579'"><xsl:value-of select="$myparam"/> (Administrator ordered date)</xsl:when>
      		<xsl:when test="$myparam.upper='580'"><xsl:value-of select="$myparam"/> (Last date to file a claim)</xsl:when>
      		<xsl:when test="$myparam.upper='581'"><xsl:value-of select="$myparam"/> (Convicted date)</xsl:when>
      		<xsl:when test="$myparam.upper='582'"><xsl:value-of select="$myparam"/> (Interviewed date)</xsl:when>
      		<xsl:when test="$myparam.upper='583'"><xsl:value-of select="$myparam"/> (Last visit date)</xsl:when>
      		<xsl:when test="$myparam.upper='584'"><xsl:value-of select="$myparam"/> (Future period)</xsl:when>
      		<xsl:when test="$myparam.upper='585'"><xsl:value-of select="$myparam"/> (Preceding period)</xsl:when>
      		<xsl:when test="$myparam.upper='586'"><xsl:value-of select="$myparam"/> (Expected problem resolution date)</xsl:when>
      		<xsl:when test="$myparam.upper='587'"><xsl:value-of select="$myparam"/> (Action date)</xsl:when>
      		<xsl:when test="$myparam.upper='588'"><xsl:value-of select="$myparam"/> (Accountant's opinion date)</xsl:when>
      		<xsl:when test="$myparam.upper='589'"><xsl:value-of select="$myparam"/> (Last activity date)</xsl:when>
      		<xsl:when test="$myparam.upper='590'"><xsl:value-of select="$myparam"/> (Resolved date)</xsl:when>
      		<xsl:when test="$myparam.upper='591'"><xsl:value-of select="$myparam"/> (Recorded date)</xsl:when>
      		<xsl:when test="$myparam.upper='592'"><xsl:value-of select="$myparam"/> (Date of birth, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='593'"><xsl:value-of select="$myparam"/> (Last annual report date)</xsl:when>
      		<xsl:when test="$myparam.upper='594'"><xsl:value-of select="$myparam"/> (Net worth date)</xsl:when>
      		<xsl:when test="$myparam.upper='595'"><xsl:value-of select="$myparam"/> (Payment cancellation rejected)</xsl:when>
      		<xsl:when test="$myparam.upper='596'"><xsl:value-of select="$myparam"/> (Profit period)</xsl:when>
      		<xsl:when test="$myparam.upper='597'"><xsl:value-of select="$myparam"/> (Registration date)</xsl:when>
      		<xsl:when test="$myparam.upper='598'"><xsl:value-of select="$myparam"/> (Consolidation date)</xsl:when>
      		<xsl:when test="$myparam.upper='599'"><xsl:value-of select="$myparam"/> (Board of directors not authorised as of given date)</xsl:when>
      		<xsl:when test="$myparam.upper='600'"><xsl:value-of select="$myparam"/> (Board of directors not complete as of given date)</xsl:when>
      		<xsl:when test="$myparam.upper='601'"><xsl:value-of select="$myparam"/> (Manager not registered as of given date)</xsl:when>
      		<xsl:when test="$myparam.upper='602'"><xsl:value-of select="$myparam"/> (Citizenship change date)</xsl:when>
      		<xsl:when test="$myparam.upper='603'"><xsl:value-of select="$myparam"/> (Participation date)</xsl:when>
      		<xsl:when test="$myparam.upper='604'"><xsl:value-of select="$myparam"/> (Capitalisation date)</xsl:when>
      		<xsl:when test="$myparam.upper='605'"><xsl:value-of select="$myparam"/> (Board of directors registration date)</xsl:when>
      		<xsl:when test="$myparam.upper='606'"><xsl:value-of select="$myparam"/> (Operations ceased date)</xsl:when>
      		<xsl:when test="$myparam.upper='607'"><xsl:value-of select="$myparam"/> (Satisfaction date)</xsl:when>
      		<xsl:when test="$myparam.upper='608'"><xsl:value-of select="$myparam"/> (Legal settlement terms met date)</xsl:when>
      		<xsl:when test="$myparam.upper='609'"><xsl:value-of select="$myparam"/> (Business control change date)</xsl:when>
      		<xsl:when test="$myparam.upper='610'"><xsl:value-of select="$myparam"/> (Court registration date)</xsl:when>
      		<xsl:when test="$myparam.upper='611'"><xsl:value-of select="$myparam"/> (Annual report due date)</xsl:when>
      		<xsl:when test="$myparam.upper='612'"><xsl:value-of select="$myparam"/> (Asset and liability schedule date)</xsl:when>
      		<xsl:when test="$myparam.upper='613'"><xsl:value-of select="$myparam"/> (Annual report mailing date)</xsl:when>
      		<xsl:when test="$myparam.upper='614'"><xsl:value-of select="$myparam"/> (Annual report filing date)</xsl:when>
      		<xsl:when test="$myparam.upper='615'"><xsl:value-of select="$myparam"/> (Annual report delinquent on date)</xsl:when>
      		<xsl:when test="$myparam.upper='616'"><xsl:value-of select="$myparam"/> (Accounting methodology change date)</xsl:when>
      		<xsl:when test="$myparam.upper='617'"><xsl:value-of select="$myparam"/> (Closed until date)</xsl:when>
      		<xsl:when test="$myparam.upper='618'"><xsl:value-of select="$myparam"/> (Conversion into holding company date)</xsl:when>
      		<xsl:when test="$myparam.upper='619'"><xsl:value-of select="$myparam"/> (Deed not available as of given date)</xsl:when>
      		<xsl:when test="$myparam.upper='620'"><xsl:value-of select="$myparam"/> (Detrimental information receipt date)</xsl:when>
      		<xsl:when test="$myparam.upper='621'"><xsl:value-of select="$myparam"/> (Construction date, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='622'"><xsl:value-of select="$myparam"/> (Financial information date)</xsl:when>
      		<xsl:when test="$myparam.upper='623'"><xsl:value-of select="$myparam"/> (Graduation date)</xsl:when>
      		<xsl:when test="$myparam.upper='624'"><xsl:value-of select="$myparam"/> (Insolvency discharge granted date)</xsl:when>
      		<xsl:when test="$myparam.upper='625'"><xsl:value-of select="$myparam"/> (Incorporation date)</xsl:when>
      		<xsl:when test="$myparam.upper='626'"><xsl:value-of select="$myparam"/> (Inactivity end date)</xsl:when>
      		<xsl:when test="$myparam.upper='627'"><xsl:value-of select="$myparam"/> (Last check for balance sheet update date)</xsl:when>
      		<xsl:when test="$myparam.upper='628'"><xsl:value-of select="$myparam"/> (Last capital change date)</xsl:when>
      		<xsl:when test="$myparam.upper='629'"><xsl:value-of select="$myparam"/> (Letter of agreement date)</xsl:when>
      		<xsl:when test="$myparam.upper='630'"><xsl:value-of select="$myparam"/> (Letter of liability date)</xsl:when>
      		<xsl:when test="$myparam.upper='631'"><xsl:value-of select="$myparam"/> (Liquidation date)</xsl:when>
      		<xsl:when test="$myparam.upper='632'"><xsl:value-of select="$myparam"/> (Lowest activity period)</xsl:when>
      		<xsl:when test="$myparam.upper='633'"><xsl:value-of select="$myparam"/> (Legal structure change date)</xsl:when>
      		<xsl:when test="$myparam.upper='634'"><xsl:value-of select="$myparam"/> (Current name effective date)</xsl:when>
      		<xsl:when test="$myparam.upper='635'"><xsl:value-of select="$myparam"/> (Not registered as of given date)</xsl:when>
      		<xsl:when test="$myparam.upper='636'"><xsl:value-of select="$myparam"/> (Current authority control start date)</xsl:when>
      		<xsl:when test="$myparam.upper='637'"><xsl:value-of select="$myparam"/> (Privilege details verification date)</xsl:when>
      		<xsl:when test="$myparam.upper='638'"><xsl:value-of select="$myparam"/> (Current legal structure effective date)</xsl:when>
      		<xsl:when test="$myparam.upper='639'"><xsl:value-of select="$myparam"/> (Peak activity period)</xsl:when>
      		<xsl:when test="$myparam.upper='640'"><xsl:value-of select="$myparam"/> (Presentation to bankruptcy receivers date)</xsl:when>
      		<xsl:when test="$myparam.upper='641'"><xsl:value-of select="$myparam"/> (Resignation date)</xsl:when>
      		<xsl:when test="$myparam.upper='642'"><xsl:value-of select="$myparam"/> (Legal action closed date)</xsl:when>
      		<xsl:when test="$myparam.upper='643'"><xsl:value-of select="$myparam"/> (Mail receipt date)</xsl:when>
      		<xsl:when test="$myparam.upper='644'"><xsl:value-of select="$myparam"/> (Social security claims verification date)</xsl:when>
      		<xsl:when test="$myparam.upper='645'"><xsl:value-of select="$myparam"/> (Sole directorship registration date)</xsl:when>
      		<xsl:when test="$myparam.upper='646'"><xsl:value-of select="$myparam"/> (Trade style registration date)</xsl:when>
      		<xsl:when test="$myparam.upper='647'"><xsl:value-of select="$myparam"/> (Trial start date, scheduled)</xsl:when>
      		<xsl:when test="$myparam.upper='648'"><xsl:value-of select="$myparam"/> (Trial start date, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='649'"><xsl:value-of select="$myparam"/> (Value Added Tax (VAT) claims verification date)</xsl:when>
      		<xsl:when test="$myparam.upper='650'"><xsl:value-of select="$myparam"/> (Receivership result date)</xsl:when>
      		<xsl:when test="$myparam.upper='651'"><xsl:value-of select="$myparam"/> (Investigation end date)</xsl:when>
      		<xsl:when test="$myparam.upper='652'"><xsl:value-of select="$myparam"/> (Employee temporary laid-off period end date)</xsl:when>
      		<xsl:when test="$myparam.upper='653'"><xsl:value-of select="$myparam"/> (Investigation start date)</xsl:when>
      		<xsl:when test="$myparam.upper='654'"><xsl:value-of select="$myparam"/> (Income period)</xsl:when>
      		<xsl:when test="$myparam.upper='655'"><xsl:value-of select="$myparam"/> (Criminal sentence duration)</xsl:when>
      		<xsl:when test="$myparam.upper='656'"><xsl:value-of select="$myparam"/> (Age)</xsl:when>
      		<xsl:when test="$myparam.upper='657'"><xsl:value-of select="$myparam"/> (Receivables collection period)</xsl:when>
      		<xsl:when test="$myparam.upper='658'"><xsl:value-of select="$myparam"/> (Comparison period)</xsl:when>
      		<xsl:when test="$myparam.upper='659'"><xsl:value-of select="$myparam"/> (Adjournment)</xsl:when>
      		<xsl:when test="$myparam.upper='660'"><xsl:value-of select="$myparam"/> (Court dismissal date)</xsl:when>
      		<xsl:when test="$myparam.upper='661'"><xsl:value-of select="$myparam"/> (Insufficient assets judgement date)</xsl:when>
      		<xsl:when test="$myparam.upper='662'"><xsl:value-of select="$myparam"/> (Average payment period)</xsl:when>
      		<xsl:when test="$myparam.upper='663'"><xsl:value-of select="$myparam"/> (Forecast period start)</xsl:when>
      		<xsl:when test="$myparam.upper='664'"><xsl:value-of select="$myparam"/> (Period extended)</xsl:when>
      		<xsl:when test="$myparam.upper='665'"><xsl:value-of select="$myparam"/> (Employee temporary laid-off period start date)</xsl:when>
      		<xsl:when test="$myparam.upper='666'"><xsl:value-of select="$myparam"/> (Management available date)</xsl:when>
      		<xsl:when test="$myparam.upper='667'"><xsl:value-of select="$myparam"/> (Withdrawn date)</xsl:when>
      		<xsl:when test="$myparam.upper='668'"><xsl:value-of select="$myparam"/> (Claim incurred date)</xsl:when>
      		<xsl:when test="$myparam.upper='669'"><xsl:value-of select="$myparam"/> (Financial coverage period)</xsl:when>
      		<xsl:when test="$myparam.upper='670'"><xsl:value-of select="$myparam"/> (Claim made date)</xsl:when>
      		<xsl:when test="$myparam.upper='671'"><xsl:value-of select="$myparam"/> (Stop distribution date)</xsl:when>
      		<xsl:when test="$myparam.upper='672'"><xsl:value-of select="$myparam"/> (Period assigned)</xsl:when>
      		<xsl:when test="$myparam.upper='673'"><xsl:value-of select="$myparam"/> (Lease period)</xsl:when>
      		<xsl:when test="$myparam.upper='674'"><xsl:value-of select="$myparam"/> (Forecast period end date)</xsl:when>
      		<xsl:when test="$myparam.upper='675'"><xsl:value-of select="$myparam"/> (Judgement date)</xsl:when>
      		<xsl:when test="$myparam.upper='676'"><xsl:value-of select="$myparam"/> (Period worked for the company)</xsl:when>
      		<xsl:when test="$myparam.upper='677'"><xsl:value-of select="$myparam"/> (Transport equipment stuffing date and/or time)</xsl:when>
      		<xsl:when test="$myparam.upper='678'"><xsl:value-of select="$myparam"/> (Transport equipment stripping date and/or time)</xsl:when>
      		<xsl:when test="$myparam.upper='679'"><xsl:value-of select="$myparam"/> (Initial request date)</xsl:when>
      		<xsl:when test="$myparam.upper='680'"><xsl:value-of select="$myparam"/> (Period overdue)</xsl:when>
      		<xsl:when test="$myparam.upper='681'"><xsl:value-of select="$myparam"/> (Implementation date/time/period)</xsl:when>
      		<xsl:when test="$myparam.upper='682'"><xsl:value-of select="$myparam"/> (Refusal period)</xsl:when>
      		<xsl:when test="$myparam.upper='683'"><xsl:value-of select="$myparam"/> (Suspension period)</xsl:when>
      		<xsl:when test="$myparam.upper='684'"><xsl:value-of select="$myparam"/> (Deletion date)</xsl:when>
      		<xsl:when test="$myparam.upper='685'"><xsl:value-of select="$myparam"/> (First sale date and/or time and/or period)</xsl:when>
      		<xsl:when test="$myparam.upper='686'"><xsl:value-of select="$myparam"/> (Last sale date and/or time and/or period)</xsl:when>
      		<xsl:when test="$myparam.upper='687'"><xsl:value-of select="$myparam"/> (Date ready for collection)</xsl:when>
      		<xsl:when test="$myparam.upper='688'"><xsl:value-of select="$myparam"/> (Shipping date, no schedule established as of)</xsl:when>
      		<xsl:when test="$myparam.upper='689'"><xsl:value-of select="$myparam"/> (Shipping date and/or time, current schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='690'"><xsl:value-of select="$myparam"/> (Suppliers' average credit period)</xsl:when>
      		<xsl:when test="$myparam.upper='691'"><xsl:value-of select="$myparam"/> (Advising date)</xsl:when>
      		<xsl:when test="$myparam.upper='692'"><xsl:value-of select="$myparam"/> (Project over target baseline date)</xsl:when>
      		<xsl:when test="$myparam.upper='693'"><xsl:value-of select="$myparam"/> (Established date)</xsl:when>
      		<xsl:when test="$myparam.upper='694'"><xsl:value-of select="$myparam"/> (Latest filing period)</xsl:when>
      		<xsl:when test="$myparam.upper='695'"><xsl:value-of select="$myparam"/> (Mailing date)</xsl:when>
      		<xsl:when test="$myparam.upper='696'"><xsl:value-of select="$myparam"/> (Date/time of latest accounts filing at public registry)</xsl:when>
      		<xsl:when test="$myparam.upper='697'"><xsl:value-of select="$myparam"/> (Date placed in disfavour)</xsl:when>
      		<xsl:when test="$myparam.upper='698'"><xsl:value-of select="$myparam"/> (Employment position start date, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='699'"><xsl:value-of select="$myparam"/> (Registered contractor number assignment date, original)</xsl:when>
      		<xsl:when test="$myparam.upper='700'"><xsl:value-of select="$myparam"/> (Ownership change date)</xsl:when>
      		<xsl:when test="$myparam.upper='701'"><xsl:value-of select="$myparam"/> (Original duration)</xsl:when>
      		<xsl:when test="$myparam.upper='702'"><xsl:value-of select="$myparam"/> (Period between changes)</xsl:when>
      		<xsl:when test="$myparam.upper='703'"><xsl:value-of select="$myparam"/> (From date of notice to proceed to commencement of performance)</xsl:when>
      		<xsl:when test="$myparam.upper='704'"><xsl:value-of select="$myparam"/> (From date of notice to proceed to completion)</xsl:when>
      		<xsl:when test="$myparam.upper='705'"><xsl:value-of select="$myparam"/> (Period an event is late due to customer)</xsl:when>
      		<xsl:when test="$myparam.upper='706'"><xsl:value-of select="$myparam"/> (File generation date and/or time)</xsl:when>
      		<xsl:when test="$myparam.upper='707'"><xsl:value-of select="$myparam"/> (Endorsed certificate issue date)</xsl:when>
      		<xsl:when test="$myparam.upper='708'"><xsl:value-of select="$myparam"/> (Patient first visit for condition)</xsl:when>
      		<xsl:when test="$myparam.upper='709'"><xsl:value-of select="$myparam"/> (Admission date and/or time, expected)</xsl:when>
      		<xsl:when test="$myparam.upper='710'"><xsl:value-of select="$myparam"/> (Symptoms onset, patient alleged)</xsl:when>
      		<xsl:when test="$myparam.upper='711'"><xsl:value-of select="$myparam"/> (Accident benefit period)</xsl:when>
      		<xsl:when test="$myparam.upper='712'"><xsl:value-of select="$myparam"/> (Accident benefit age limit)</xsl:when>
      		<xsl:when test="$myparam.upper='713'"><xsl:value-of select="$myparam"/> (Accident lifetime benefit qualification age)</xsl:when>
      		<xsl:when test="$myparam.upper='714'"><xsl:value-of select="$myparam"/> (Sickness benefit period)</xsl:when>
      		<xsl:when test="$myparam.upper='715'"><xsl:value-of select="$myparam"/> (Sickness benefit age limit)</xsl:when>
      		<xsl:when test="$myparam.upper='716'"><xsl:value-of select="$myparam"/> (Sickness lifetime benefit qualification age)</xsl:when>
      		<xsl:when test="$myparam.upper='717'"><xsl:value-of select="$myparam"/> (Accident insurance elimination period)</xsl:when>
      		<xsl:when test="$myparam.upper='718'"><xsl:value-of select="$myparam"/> (Sickness insurance elimination period)</xsl:when>
      		<xsl:when test="$myparam.upper='719'"><xsl:value-of select="$myparam"/> (Provider signature date)</xsl:when>
      		<xsl:when test="$myparam.upper='720'"><xsl:value-of select="$myparam"/> (Condition initial treatment date)</xsl:when>
      		<xsl:when test="$myparam.upper='721'"><xsl:value-of select="$myparam"/> (Information release authorization date)</xsl:when>
      		<xsl:when test="$myparam.upper='722'"><xsl:value-of select="$myparam"/> (Benefit release authorization date)</xsl:when>
      		<xsl:when test="$myparam.upper='723'"><xsl:value-of select="$myparam"/> (Last seen date)</xsl:when>
      		<xsl:when test="$myparam.upper='724'"><xsl:value-of select="$myparam"/> (Acute manifestation date)</xsl:when>
      		<xsl:when test="$myparam.upper='725'"><xsl:value-of select="$myparam"/> (Similar illness onset date)</xsl:when>
      		<xsl:when test="$myparam.upper='726'"><xsl:value-of select="$myparam"/> (Last X-ray date)</xsl:when>
      		<xsl:when test="$myparam.upper='727'"><xsl:value-of select="$myparam"/> (Placement date, previous)</xsl:when>
      		<xsl:when test="$myparam.upper='728'"><xsl:value-of select="$myparam"/> (Placement date)</xsl:when>
      		<xsl:when test="$myparam.upper='729'"><xsl:value-of select="$myparam"/> (Temporary prosthesis date)</xsl:when>
      		<xsl:when test="$myparam.upper='730'"><xsl:value-of select="$myparam"/> (Orthodontic treatment period, remaining)</xsl:when>
      		<xsl:when test="$myparam.upper='731'"><xsl:value-of select="$myparam"/> (Orthodontic treatment period, total)</xsl:when>
      		<xsl:when test="$myparam.upper='732'"><xsl:value-of select="$myparam"/> (Maximum credit granted date)</xsl:when>
      		<xsl:when test="$myparam.upper='733'"><xsl:value-of select="$myparam"/> (Last date of accounts filed at public register)</xsl:when>
      		<xsl:when test="$myparam.upper='734'"><xsl:value-of select="$myparam"/> (Allowed renewal duration period)</xsl:when>
      		<xsl:when test="$myparam.upper='735'"><xsl:value-of select="$myparam"/> (Offset from Coordinated Universal Time (UTC))</xsl:when>
      		<xsl:when test="$myparam.upper='736'"><xsl:value-of select="$myparam"/> (Appointment expiry date)</xsl:when>
      		<xsl:when test="$myparam.upper='737'"><xsl:value-of select="$myparam"/> (Earliest filing period)</xsl:when>
      		<xsl:when test="$myparam.upper='738'"><xsl:value-of select="$myparam"/> (Original name change date)</xsl:when>
      		<xsl:when test="$myparam.upper='739'"><xsl:value-of select="$myparam"/> (Education start date)</xsl:when>
      		<xsl:when test="$myparam.upper='740'"><xsl:value-of select="$myparam"/> (Education end date)</xsl:when>
      		<xsl:when test="$myparam.upper='741'"><xsl:value-of select="$myparam"/> (Receivership period)</xsl:when>
      		<xsl:when test="$myparam.upper='742'"><xsl:value-of select="$myparam"/> (Financial information submission date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='743'"><xsl:value-of select="$myparam"/> (Purchase order latest possible change date)</xsl:when>
      		<xsl:when test="$myparam.upper='744'"><xsl:value-of select="$myparam"/> (Investment number allocation date)</xsl:when>
      		<xsl:when test="$myparam.upper='745'"><xsl:value-of select="$myparam"/> (Payment impossible)</xsl:when>
      		<xsl:when test="$myparam.upper='746'"><xsl:value-of select="$myparam"/> (Record extraction period)</xsl:when>
      		<xsl:when test="$myparam.upper='747'"><xsl:value-of select="$myparam"/> (Cost accounting value date)</xsl:when>
      		<xsl:when test="$myparam.upper='748'"><xsl:value-of select="$myparam"/> (Open period)</xsl:when>
      		<xsl:when test="$myparam.upper='749'"><xsl:value-of select="$myparam"/> (Period between issue date and maturity date)</xsl:when>
      		<xsl:when test="$myparam.upper='750'"><xsl:value-of select="$myparam"/> (Before date)</xsl:when>
      		<xsl:when test="$myparam.upper='751'"><xsl:value-of select="$myparam"/> (After date)</xsl:when>
      		<xsl:when test="$myparam.upper='752'"><xsl:value-of select="$myparam"/> (Meter reading date, next scheduled)</xsl:when>
      		<xsl:when test="$myparam.upper='753'"><xsl:value-of select="$myparam"/> (Maturity date, optimal)</xsl:when>
      		<xsl:when test="$myparam.upper='754'"><xsl:value-of select="$myparam"/> (Product ageing duration, maximum)</xsl:when>
      		<xsl:when test="$myparam.upper='755'"><xsl:value-of select="$myparam"/> (Product ageing duration, minimum)</xsl:when>
      		<xsl:when test="$myparam.upper='756'"><xsl:value-of select="$myparam"/> (Ultimate documentation date/time for 24-hour rule regulation of CBP (United States Customs and Border Protection))</xsl:when>
      		<xsl:when test="$myparam.upper='757'"><xsl:value-of select="$myparam"/> (Departure date/time from place of loading)</xsl:when>
      		<xsl:when test="$myparam.upper='758'"><xsl:value-of select="$myparam"/> (Trade item ship date/time, earliest possible)</xsl:when>
      		<xsl:when test="$myparam.upper='759'"><xsl:value-of select="$myparam"/> (Trade item ship date/time, latest possible)</xsl:when>
      		<xsl:when test="$myparam.upper='760'"><xsl:value-of select="$myparam"/> (Start date/time, maximum buying quantity)</xsl:when>
      		<xsl:when test="$myparam.upper='761'"><xsl:value-of select="$myparam"/> (Start date/time, minimum buying quantity)</xsl:when>
      		<xsl:when test="$myparam.upper='762'"><xsl:value-of select="$myparam"/> (Marketing campaign end date/time, suggested)</xsl:when>
      		<xsl:when test="$myparam.upper='763'"><xsl:value-of select="$myparam"/> (Marketing campaign start date/time, suggested)</xsl:when>
      		<xsl:when test="$myparam.upper='764'"><xsl:value-of select="$myparam"/> (Start availability date)</xsl:when>
      		<xsl:when test="$myparam.upper='765'"><xsl:value-of select="$myparam"/> (Seasonal availabilty calendar year)</xsl:when>
      		<xsl:when test="$myparam.upper='766'"><xsl:value-of select="$myparam"/> (Goods pickup lead time)</xsl:when>
      		<xsl:when test="$myparam.upper='767'"><xsl:value-of select="$myparam"/> (Change date/time, latest)</xsl:when>
      		<xsl:when test="$myparam.upper='768'"><xsl:value-of select="$myparam"/> (End date/time, maximum buying quantity)</xsl:when>
      		<xsl:when test="$myparam.upper='769'"><xsl:value-of select="$myparam"/> (End dat/time, minimum buying quantity)</xsl:when>
      		<xsl:when test="$myparam.upper='770'"><xsl:value-of select="$myparam"/> (End date/time of exclusivity)</xsl:when>
      		<xsl:when test="$myparam.upper='771'"><xsl:value-of select="$myparam"/> (Data release date)</xsl:when>
      		<xsl:when test="$myparam.upper='772'"><xsl:value-of select="$myparam"/> (Handling start date and/or time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='773'"><xsl:value-of select="$myparam"/> (Handling end date and/or time, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='774'"><xsl:value-of select="$myparam"/> (Handling end date and/or time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='775'"><xsl:value-of select="$myparam"/> (Minimum product lifespan for consumer)</xsl:when>
      		<xsl:when test="$myparam.upper='776'"><xsl:value-of select="$myparam"/> (Entry date, elected)</xsl:when>
      		<xsl:when test="$myparam.upper='777'"><xsl:value-of select="$myparam"/> (Arrival date/time at initial port with the intent to unload)</xsl:when>
      		<xsl:when test="$myparam.upper='778'"><xsl:value-of select="$myparam"/> (Conveyance port activity date/ time)</xsl:when>
      		<xsl:when test="$myparam.upper='779'"><xsl:value-of select="$myparam"/> (Date and time of importation into port limits)</xsl:when>
      		<xsl:when test="$myparam.upper='780'"><xsl:value-of select="$myparam"/> (Free trade zone commodity status assignment date)</xsl:when>
      		<xsl:when test="$myparam.upper='781'"><xsl:value-of select="$myparam"/> (Jurisdiction entry date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='782'"><xsl:value-of select="$myparam"/> (Inspection start date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='783'"><xsl:value-of select="$myparam"/> (Inspection end date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='784'"><xsl:value-of select="$myparam"/> (Document/message rejection date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='785'"><xsl:value-of select="$myparam"/> (Government service date/time, requested)</xsl:when>
      		<xsl:when test="$myparam.upper='786'"><xsl:value-of select="$myparam"/> (Crop year)</xsl:when>
      		<xsl:when test="$myparam.upper='787'"><xsl:value-of select="$myparam"/> (Date of original manufacture)</xsl:when>
      		<xsl:when test="$myparam.upper='788'"><xsl:value-of select="$myparam"/> (Model year)</xsl:when>
      		<xsl:when test="$myparam.upper='789'"><xsl:value-of select="$myparam"/> (Opened trade item life span)</xsl:when>
      		<xsl:when test="$myparam.upper='790'"><xsl:value-of select="$myparam"/> (Unmooring, date and time)</xsl:when>
      		<xsl:when test="$myparam.upper='791'"><xsl:value-of select="$myparam"/> (First crane lift)</xsl:when>
      		<xsl:when test="$myparam.upper='792'"><xsl:value-of select="$myparam"/> (Last crane lift)</xsl:when>
      		<xsl:when test="$myparam.upper='793'"><xsl:value-of select="$myparam"/> (Reprocessing date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='794'"><xsl:value-of select="$myparam"/> (First returnable date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='795'"><xsl:value-of select="$myparam"/> (Community visibility date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='796'"><xsl:value-of select="$myparam"/> (Catch date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='797'"><xsl:value-of select="$myparam"/> (First freezing date)</xsl:when>
      		<xsl:when test="$myparam.upper='798'"><xsl:value-of select="$myparam"/> (Verified gross mass determination date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='799'"><xsl:value-of select="$myparam"/> (Validity end date)</xsl:when>
      		<xsl:when test="$myparam.upper='800'"><xsl:value-of select="$myparam"/> (Next status report date)</xsl:when>
      		<xsl:when test="$myparam.upper='801'"><xsl:value-of select="$myparam"/> (Service connection date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='802'"><xsl:value-of select="$myparam"/> (Service disconnection date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='803'"><xsl:value-of select="$myparam"/> (Empty equipment required date/time/period)</xsl:when>
      		<xsl:when test="$myparam.upper='804'"><xsl:value-of select="$myparam"/> (Product sterilisation date)</xsl:when>
      		<xsl:when test="$myparam.upper='805'"><xsl:value-of select="$myparam"/> (Stock demand cover period, expected)</xsl:when>
      		<xsl:when test="$myparam.upper='806'"><xsl:value-of select="$myparam"/> (Shipment date/time, expected)</xsl:when>
      		<xsl:when test="$myparam.upper='807'"><xsl:value-of select="$myparam"/> (Slaughtering date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='808'"><xsl:value-of select="$myparam"/> (Animal birth date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='809'"><xsl:value-of select="$myparam"/> (Seasonal availability end date)</xsl:when>
      		<xsl:when test="$myparam.upper='810'"><xsl:value-of select="$myparam"/> (Verified gross mass cut-off date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='811'"><xsl:value-of select="$myparam"/> (Dangerous goods acceptance cut-off date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='812'"><xsl:value-of select="$myparam"/> (Out of gauge or break bulk acceptance cut-off date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='813'"><xsl:value-of select="$myparam"/> (Reefer acceptance cut-off date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='814'"><xsl:value-of select="$myparam"/> (Laden transport equipment acceptance cut-off date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='815'"><xsl:value-of select="$myparam"/> (Transshipment booking acceptance cut-off date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='816'"><xsl:value-of select="$myparam"/> (Ordered labour team start time)</xsl:when>
      		<xsl:when test="$myparam.upper='817'"><xsl:value-of select="$myparam"/> (Ordered labour team end time)</xsl:when>
      		<xsl:when test="$myparam.upper='818'"><xsl:value-of select="$myparam"/> (Means of transport ready for cargo operations date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='819'"><xsl:value-of select="$myparam"/> (Means of transport ready for departure date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='820'"><xsl:value-of select="$myparam"/> (Vessel arrival at pilot area date/time, estimated)</xsl:when>
      		<xsl:when test="$myparam.upper='821'"><xsl:value-of select="$myparam"/> (Vessel arrival at pilot area date/time, actual)</xsl:when>
      		<xsl:when test="$myparam.upper='822'"><xsl:value-of select="$myparam"/> (Delivery place booking date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='823'"><xsl:value-of select="$myparam"/> (Pickup place booking date/time)</xsl:when>
      		<xsl:when test="$myparam.upper='ZZZ'"><xsl:value-of select="$myparam"/> (Mutually defined)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 3166.xsl -->
	<xsl:template name="code.Country-Codes">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='AF'"><xsl:value-of select="$myparam"/> (Afghanistan)</xsl:when>
      		<xsl:when test="$myparam.upper='EG'"><xsl:value-of select="$myparam"/> (Ägypten)</xsl:when>
      		<xsl:when test="$myparam.upper='AX'"><xsl:value-of select="$myparam"/> (Ålandinseln)</xsl:when>
      		<xsl:when test="$myparam.upper='AL'"><xsl:value-of select="$myparam"/> (Albanien)</xsl:when>
      		<xsl:when test="$myparam.upper='DZ'"><xsl:value-of select="$myparam"/> (Algerien)</xsl:when>
      		<xsl:when test="$myparam.upper='VI'"><xsl:value-of select="$myparam"/> (Amerikanische Jungferninseln)</xsl:when>
      		<xsl:when test="$myparam.upper='UM'"><xsl:value-of select="$myparam"/> (Amerikanische Überseeinseln, Kleinere)</xsl:when>
      		<xsl:when test="$myparam.upper='AS'"><xsl:value-of select="$myparam"/> (Amerikanisch-Samoa)</xsl:when>
      		<xsl:when test="$myparam.upper='AD'"><xsl:value-of select="$myparam"/> (Andorra)</xsl:when>
      		<xsl:when test="$myparam.upper='AO'"><xsl:value-of select="$myparam"/> (Angola)</xsl:when>
      		<xsl:when test="$myparam.upper='AI'"><xsl:value-of select="$myparam"/> (Anguilla)</xsl:when>
      		<xsl:when test="$myparam.upper='AQ'"><xsl:value-of select="$myparam"/> (Antarktis)</xsl:when>
      		<xsl:when test="$myparam.upper='AG'"><xsl:value-of select="$myparam"/> (Antigua und Barbuda)</xsl:when>
      		<xsl:when test="$myparam.upper='GQ'"><xsl:value-of select="$myparam"/> (Äquatorialguinea)</xsl:when>
      		<xsl:when test="$myparam.upper='SY'"><xsl:value-of select="$myparam"/> (Arabische Republik Syrien)</xsl:when>
      		<xsl:when test="$myparam.upper='AR'"><xsl:value-of select="$myparam"/> (Argentinien)</xsl:when>
      		<xsl:when test="$myparam.upper='AM'"><xsl:value-of select="$myparam"/> (Armenien)</xsl:when>
      		<xsl:when test="$myparam.upper='AW'"><xsl:value-of select="$myparam"/> (Aruba)</xsl:when>
      		<xsl:when test="$myparam.upper='AZ'"><xsl:value-of select="$myparam"/> (Aserbaidschan)</xsl:when>
      		<xsl:when test="$myparam.upper='ET'"><xsl:value-of select="$myparam"/> (Äthiopien)</xsl:when>
      		<xsl:when test="$myparam.upper='AU'"><xsl:value-of select="$myparam"/> (Australien)</xsl:when>
      		<xsl:when test="$myparam.upper='BS'"><xsl:value-of select="$myparam"/> (Bahamas)</xsl:when>
      		<xsl:when test="$myparam.upper='BH'"><xsl:value-of select="$myparam"/> (Bahrain)</xsl:when>
      		<xsl:when test="$myparam.upper='BD'"><xsl:value-of select="$myparam"/> (Bangladesch)</xsl:when>
      		<xsl:when test="$myparam.upper='BB'"><xsl:value-of select="$myparam"/> (Barbados)</xsl:when>
      		<xsl:when test="$myparam.upper='BE'"><xsl:value-of select="$myparam"/> (Belgien)</xsl:when>
      		<xsl:when test="$myparam.upper='BZ'"><xsl:value-of select="$myparam"/> (Belize)</xsl:when>
      		<xsl:when test="$myparam.upper='BJ'"><xsl:value-of select="$myparam"/> (Benin)</xsl:when>
      		<xsl:when test="$myparam.upper='BM'"><xsl:value-of select="$myparam"/> (Bermuda)</xsl:when>
      		<xsl:when test="$myparam.upper='BT'"><xsl:value-of select="$myparam"/> (Bhutan)</xsl:when>
      		<xsl:when test="$myparam.upper='VE'"><xsl:value-of select="$myparam"/> (Bolivarische Republik Venezuela)</xsl:when>
      		<xsl:when test="$myparam.upper='BQ'"><xsl:value-of select="$myparam"/> (Bonaire, St. Eustatius und Saba)</xsl:when>
      		<xsl:when test="$myparam.upper='BA'"><xsl:value-of select="$myparam"/> (Bosnien und Herzegowina)</xsl:when>
      		<xsl:when test="$myparam.upper='BW'"><xsl:value-of select="$myparam"/> (Botsuana)</xsl:when>
      		<xsl:when test="$myparam.upper='BV'"><xsl:value-of select="$myparam"/> (Bouvetinsel)</xsl:when>
      		<xsl:when test="$myparam.upper='BR'"><xsl:value-of select="$myparam"/> (Brasilien)</xsl:when>
      		<xsl:when test="$myparam.upper='VG'"><xsl:value-of select="$myparam"/> (Britische Jungferninseln)</xsl:when>
      		<xsl:when test="$myparam.upper='IO'"><xsl:value-of select="$myparam"/> (Britisches Territorium im Indischen Ozean)</xsl:when>
      		<xsl:when test="$myparam.upper='BN'"><xsl:value-of select="$myparam"/> (Brunei Darussalam)</xsl:when>
      		<xsl:when test="$myparam.upper='BG'"><xsl:value-of select="$myparam"/> (Bulgarien)</xsl:when>
      		<xsl:when test="$myparam.upper='BF'"><xsl:value-of select="$myparam"/> (Burkina Faso)</xsl:when>
      		<xsl:when test="$myparam.upper='BI'"><xsl:value-of select="$myparam"/> (Burundi)</xsl:when>
      		<xsl:when test="$myparam.upper='CV'"><xsl:value-of select="$myparam"/> (Cabo Verde)</xsl:when>
      		<xsl:when test="$myparam.upper='CL'"><xsl:value-of select="$myparam"/> (Chile)</xsl:when>
      		<xsl:when test="$myparam.upper='CN'"><xsl:value-of select="$myparam"/> (China)</xsl:when>
      		<xsl:when test="$myparam.upper='CK'"><xsl:value-of select="$myparam"/> (Cookinseln)</xsl:when>
      		<xsl:when test="$myparam.upper='CR'"><xsl:value-of select="$myparam"/> (Costa Rica)</xsl:when>
      		<xsl:when test="$myparam.upper='CI'"><xsl:value-of select="$myparam"/> (Côte d’Ivoire)</xsl:when>
      		<xsl:when test="$myparam.upper='CW'"><xsl:value-of select="$myparam"/> (Curaçao)</xsl:when>
      		<xsl:when test="$myparam.upper='DK'"><xsl:value-of select="$myparam"/> (Dänemark)</xsl:when>
      		<xsl:when test="$myparam.upper='CD'"><xsl:value-of select="$myparam"/> (Demokratische Republik Kongo)</xsl:when>
      		<xsl:when test="$myparam.upper='KP'"><xsl:value-of select="$myparam"/> (Demokratische Volksrepublik Korea)</xsl:when>
      		<xsl:when test="$myparam.upper='LA'"><xsl:value-of select="$myparam"/> (Demokratische Volksrepublik Laos)</xsl:when>
      		<xsl:when test="$myparam.upper='DE'"><xsl:value-of select="$myparam"/> (Deutschland)</xsl:when>
      		<xsl:when test="$myparam.upper='DM'"><xsl:value-of select="$myparam"/> (Dominica)</xsl:when>
      		<xsl:when test="$myparam.upper='DO'"><xsl:value-of select="$myparam"/> (Dominikanische Republik)</xsl:when>
      		<xsl:when test="$myparam.upper='DJ'"><xsl:value-of select="$myparam"/> (Dschibuti)</xsl:when>
      		<xsl:when test="$myparam.upper='EC'"><xsl:value-of select="$myparam"/> (Ecuador)</xsl:when>
      		<xsl:when test="$myparam.upper='MK'"><xsl:value-of select="$myparam"/> (Nordmazedonien)</xsl:when>
      		<xsl:when test="$myparam.upper='SV'"><xsl:value-of select="$myparam"/> (El Salvador)</xsl:when>
      		<xsl:when test="$myparam.upper='ER'"><xsl:value-of select="$myparam"/> (Eritrea)</xsl:when>
      		<xsl:when test="$myparam.upper='EE'"><xsl:value-of select="$myparam"/> (Estland)</xsl:when>
      		<xsl:when test="$myparam.upper='FK'"><xsl:value-of select="$myparam"/> (Falklandinseln (Malwinen))</xsl:when>
      		<xsl:when test="$myparam.upper='FO'"><xsl:value-of select="$myparam"/> (Färöer)</xsl:when>
      		<xsl:when test="$myparam.upper='FJ'"><xsl:value-of select="$myparam"/> (Fidschi)</xsl:when>
      		<xsl:when test="$myparam.upper='FI'"><xsl:value-of select="$myparam"/> (Finnland)</xsl:when>
      		<xsl:when test="$myparam.upper='FM'"><xsl:value-of select="$myparam"/> (Föderierte Staaten von Mikronesien)</xsl:when>
      		<xsl:when test="$myparam.upper='FR'"><xsl:value-of select="$myparam"/> (Frankreich)</xsl:when>
      		<xsl:when test="$myparam.upper='TF'"><xsl:value-of select="$myparam"/> (Französische Süd- und Antarktisgebiete)</xsl:when>
      		<xsl:when test="$myparam.upper='GF'"><xsl:value-of select="$myparam"/> (Französisch-Guayana)</xsl:when>
      		<xsl:when test="$myparam.upper='PF'"><xsl:value-of select="$myparam"/> (Französisch-Polynesien)</xsl:when>
      		<xsl:when test="$myparam.upper='GA'"><xsl:value-of select="$myparam"/> (Gabun)</xsl:when>
      		<xsl:when test="$myparam.upper='GM'"><xsl:value-of select="$myparam"/> (Gambia)</xsl:when>
      		<xsl:when test="$myparam.upper='GE'"><xsl:value-of select="$myparam"/> (Georgien)</xsl:when>
      		<xsl:when test="$myparam.upper='GH'"><xsl:value-of select="$myparam"/> (Ghana)</xsl:when>
      		<xsl:when test="$myparam.upper='GI'"><xsl:value-of select="$myparam"/> (Gibraltar)</xsl:when>
      		<xsl:when test="$myparam.upper='GD'"><xsl:value-of select="$myparam"/> (Grenada)</xsl:when>
      		<xsl:when test="$myparam.upper='GR'"><xsl:value-of select="$myparam"/> (Griechenland)</xsl:when>
      		<xsl:when test="$myparam.upper='GL'"><xsl:value-of select="$myparam"/> (Grönland)</xsl:when>
      		<xsl:when test="$myparam.upper='GP'"><xsl:value-of select="$myparam"/> (Guadeloupe)</xsl:when>
      		<xsl:when test="$myparam.upper='GU'"><xsl:value-of select="$myparam"/> (Guam)</xsl:when>
      		<xsl:when test="$myparam.upper='GT'"><xsl:value-of select="$myparam"/> (Guatemala)</xsl:when>
      		<xsl:when test="$myparam.upper='GG'"><xsl:value-of select="$myparam"/> (Guernsey)</xsl:when>
      		<xsl:when test="$myparam.upper='GN'"><xsl:value-of select="$myparam"/> (Guinea)</xsl:when>
      		<xsl:when test="$myparam.upper='GW'"><xsl:value-of select="$myparam"/> (Guinea-Bissau)</xsl:when>
      		<xsl:when test="$myparam.upper='GY'"><xsl:value-of select="$myparam"/> (Guyana)</xsl:when>
      		<xsl:when test="$myparam.upper='HT'"><xsl:value-of select="$myparam"/> (Haiti)</xsl:when>
      		<xsl:when test="$myparam.upper='HM'"><xsl:value-of select="$myparam"/> (Heard und die McDonaldinseln)</xsl:when>
      		<xsl:when test="$myparam.upper='HN'"><xsl:value-of select="$myparam"/> (Honduras)</xsl:when>
      		<xsl:when test="$myparam.upper='HK'"><xsl:value-of select="$myparam"/> (Hongkong)</xsl:when>
      		<xsl:when test="$myparam.upper='IN'"><xsl:value-of select="$myparam"/> (Indien)</xsl:when>
      		<xsl:when test="$myparam.upper='ID'"><xsl:value-of select="$myparam"/> (Indonesien)</xsl:when>
      		<xsl:when test="$myparam.upper='IM'"><xsl:value-of select="$myparam"/> (Insel Man)</xsl:when>
      		<xsl:when test="$myparam.upper='IQ'"><xsl:value-of select="$myparam"/> (Irak)</xsl:when>
      		<xsl:when test="$myparam.upper='IE'"><xsl:value-of select="$myparam"/> (Irland)</xsl:when>
      		<xsl:when test="$myparam.upper='IR'"><xsl:value-of select="$myparam"/> (Islamische Republik Iran)</xsl:when>
      		<xsl:when test="$myparam.upper='IS'"><xsl:value-of select="$myparam"/> (Island)</xsl:when>
      		<xsl:when test="$myparam.upper='IL'"><xsl:value-of select="$myparam"/> (Israel)</xsl:when>
      		<xsl:when test="$myparam.upper='IT'"><xsl:value-of select="$myparam"/> (Italien)</xsl:when>
      		<xsl:when test="$myparam.upper='JM'"><xsl:value-of select="$myparam"/> (Jamaika)</xsl:when>
      		<xsl:when test="$myparam.upper='JP'"><xsl:value-of select="$myparam"/> (Japan)</xsl:when>
      		<xsl:when test="$myparam.upper='YE'"><xsl:value-of select="$myparam"/> (Jemen)</xsl:when>
      		<xsl:when test="$myparam.upper='JE'"><xsl:value-of select="$myparam"/> (Jersey)</xsl:when>
      		<xsl:when test="$myparam.upper='JO'"><xsl:value-of select="$myparam"/> (Jordanien)</xsl:when>
      		<xsl:when test="$myparam.upper='KY'"><xsl:value-of select="$myparam"/> (Kaimaninseln)</xsl:when>
      		<xsl:when test="$myparam.upper='KH'"><xsl:value-of select="$myparam"/> (Kambodscha)</xsl:when>
      		<xsl:when test="$myparam.upper='CM'"><xsl:value-of select="$myparam"/> (Kamerun)</xsl:when>
      		<xsl:when test="$myparam.upper='CA'"><xsl:value-of select="$myparam"/> (Kanada)</xsl:when>
      		<xsl:when test="$myparam.upper='KZ'"><xsl:value-of select="$myparam"/> (Kasachstan)</xsl:when>
      		<xsl:when test="$myparam.upper='QA'"><xsl:value-of select="$myparam"/> (Katar)</xsl:when>
      		<xsl:when test="$myparam.upper='KE'"><xsl:value-of select="$myparam"/> (Kenia)</xsl:when>
      		<xsl:when test="$myparam.upper='KG'"><xsl:value-of select="$myparam"/> (Kirgisistan)</xsl:when>
      		<xsl:when test="$myparam.upper='KI'"><xsl:value-of select="$myparam"/> (Kiribati)</xsl:when>
      		<xsl:when test="$myparam.upper='CC'"><xsl:value-of select="$myparam"/> (Kokosinseln (Keeling))</xsl:when>
      		<xsl:when test="$myparam.upper='CO'"><xsl:value-of select="$myparam"/> (Kolumbien)</xsl:when>
      		<xsl:when test="$myparam.upper='KM'"><xsl:value-of select="$myparam"/> (Komoren)</xsl:when>
      		<xsl:when test="$myparam.upper='CG'"><xsl:value-of select="$myparam"/> (Kongo)</xsl:when>
      		<xsl:when test="$myparam.upper='HR'"><xsl:value-of select="$myparam"/> (Kroatien)</xsl:when>
      		<xsl:when test="$myparam.upper='CU'"><xsl:value-of select="$myparam"/> (Kuba)</xsl:when>
      		<xsl:when test="$myparam.upper='KW'"><xsl:value-of select="$myparam"/> (Kuwait)</xsl:when>
      		<xsl:when test="$myparam.upper='LS'"><xsl:value-of select="$myparam"/> (Lesotho)</xsl:when>
      		<xsl:when test="$myparam.upper='LV'"><xsl:value-of select="$myparam"/> (Lettland)</xsl:when>
      		<xsl:when test="$myparam.upper='LB'"><xsl:value-of select="$myparam"/> (Libanon)</xsl:when>
      		<xsl:when test="$myparam.upper='LR'"><xsl:value-of select="$myparam"/> (Liberia)</xsl:when>
      		<xsl:when test="$myparam.upper='LY'"><xsl:value-of select="$myparam"/> (Libyen)</xsl:when>
      		<xsl:when test="$myparam.upper='LI'"><xsl:value-of select="$myparam"/> (Liechtenstein)</xsl:when>
      		<xsl:when test="$myparam.upper='LT'"><xsl:value-of select="$myparam"/> (Litauen)</xsl:when>
      		<xsl:when test="$myparam.upper='LU'"><xsl:value-of select="$myparam"/> (Luxemburg)</xsl:when>
      		<xsl:when test="$myparam.upper='MO'"><xsl:value-of select="$myparam"/> (Macau)</xsl:when>
      		<xsl:when test="$myparam.upper='MG'"><xsl:value-of select="$myparam"/> (Madagaskar)</xsl:when>
      		<xsl:when test="$myparam.upper='MW'"><xsl:value-of select="$myparam"/> (Malawi)</xsl:when>
      		<xsl:when test="$myparam.upper='MY'"><xsl:value-of select="$myparam"/> (Malaysia)</xsl:when>
      		<xsl:when test="$myparam.upper='MV'"><xsl:value-of select="$myparam"/> (Malediven)</xsl:when>
      		<xsl:when test="$myparam.upper='ML'"><xsl:value-of select="$myparam"/> (Mali)</xsl:when>
      		<xsl:when test="$myparam.upper='MT'"><xsl:value-of select="$myparam"/> (Malta)</xsl:when>
      		<xsl:when test="$myparam.upper='MP'"><xsl:value-of select="$myparam"/> (Marianen, Nördliche)</xsl:when>
      		<xsl:when test="$myparam.upper='MA'"><xsl:value-of select="$myparam"/> (Marokko)</xsl:when>
      		<xsl:when test="$myparam.upper='MH'"><xsl:value-of select="$myparam"/> (Marshallinseln)</xsl:when>
      		<xsl:when test="$myparam.upper='MQ'"><xsl:value-of select="$myparam"/> (Martinique)</xsl:when>
      		<xsl:when test="$myparam.upper='MR'"><xsl:value-of select="$myparam"/> (Mauretanien)</xsl:when>
      		<xsl:when test="$myparam.upper='MU'"><xsl:value-of select="$myparam"/> (Mauritius)</xsl:when>
      		<xsl:when test="$myparam.upper='YT'"><xsl:value-of select="$myparam"/> (Mayotte)</xsl:when>
      		<xsl:when test="$myparam.upper='MX'"><xsl:value-of select="$myparam"/> (Mexiko)</xsl:when>
      		<xsl:when test="$myparam.upper='MC'"><xsl:value-of select="$myparam"/> (Monaco)</xsl:when>
      		<xsl:when test="$myparam.upper='MN'"><xsl:value-of select="$myparam"/> (Mongolei)</xsl:when>
      		<xsl:when test="$myparam.upper='MS'"><xsl:value-of select="$myparam"/> (Monserrat)</xsl:when>
      		<xsl:when test="$myparam.upper='ME'"><xsl:value-of select="$myparam"/> (Montenegro)</xsl:when>
      		<xsl:when test="$myparam.upper='MZ'"><xsl:value-of select="$myparam"/> (Mosambik)</xsl:when>
      		<xsl:when test="$myparam.upper='MM'"><xsl:value-of select="$myparam"/> (Myanmar)</xsl:when>
      		<xsl:when test="$myparam.upper='NA'"><xsl:value-of select="$myparam"/> (Namibia)</xsl:when>
      		<xsl:when test="$myparam.upper='NR'"><xsl:value-of select="$myparam"/> (Nauru)</xsl:when>
      		<xsl:when test="$myparam.upper='NP'"><xsl:value-of select="$myparam"/> (Nepal)</xsl:when>
      		<xsl:when test="$myparam.upper='NC'"><xsl:value-of select="$myparam"/> (Neukaledonien)</xsl:when>
      		<xsl:when test="$myparam.upper='NZ'"><xsl:value-of select="$myparam"/> (Neuseeland)</xsl:when>
      		<xsl:when test="$myparam.upper='NI'"><xsl:value-of select="$myparam"/> (Nicaragua)</xsl:when>
      		<xsl:when test="$myparam.upper='NL'"><xsl:value-of select="$myparam"/> (Niederlande)</xsl:when>
      		<xsl:when test="$myparam.upper='NE'"><xsl:value-of select="$myparam"/> (Niger)</xsl:when>
      		<xsl:when test="$myparam.upper='NG'"><xsl:value-of select="$myparam"/> (Nigeria)</xsl:when>
      		<xsl:when test="$myparam.upper='NU'"><xsl:value-of select="$myparam"/> (Niue)</xsl:when>
      		<xsl:when test="$myparam.upper='NF'"><xsl:value-of select="$myparam"/> (Norfolkinsel)</xsl:when>
      		<xsl:when test="$myparam.upper='NO'"><xsl:value-of select="$myparam"/> (Norwegen)</xsl:when>
      		<xsl:when test="$myparam.upper='OM'"><xsl:value-of select="$myparam"/> (Oman)</xsl:when>
      		<xsl:when test="$myparam.upper='AT'"><xsl:value-of select="$myparam"/> (Österreich)</xsl:when>
      		<xsl:when test="$myparam.upper='PK'"><xsl:value-of select="$myparam"/> (Pakistan)</xsl:when>
      		<xsl:when test="$myparam.upper='PW'"><xsl:value-of select="$myparam"/> (Palau)</xsl:when>
      		<xsl:when test="$myparam.upper='PS'"><xsl:value-of select="$myparam"/> (Palestine, State of)</xsl:when>
      		<xsl:when test="$myparam.upper='PA'"><xsl:value-of select="$myparam"/> (Panama)</xsl:when>
      		<xsl:when test="$myparam.upper='PG'"><xsl:value-of select="$myparam"/> (Papua-Neuguinea)</xsl:when>
      		<xsl:when test="$myparam.upper='PY'"><xsl:value-of select="$myparam"/> (Paraguay)</xsl:when>
      		<xsl:when test="$myparam.upper='PE'"><xsl:value-of select="$myparam"/> (Peru)</xsl:when>
      		<xsl:when test="$myparam.upper='PH'"><xsl:value-of select="$myparam"/> (Philippinen)</xsl:when>
      		<xsl:when test="$myparam.upper='PN'"><xsl:value-of select="$myparam"/> (Pitcairninseln)</xsl:when>
      		<xsl:when test="$myparam.upper='BO'"><xsl:value-of select="$myparam"/> (Plurinationaler Staat Bolivien)</xsl:when>
      		<xsl:when test="$myparam.upper='PL'"><xsl:value-of select="$myparam"/> (Polen)</xsl:when>
      		<xsl:when test="$myparam.upper='PT'"><xsl:value-of select="$myparam"/> (Portugal)</xsl:when>
      		<xsl:when test="$myparam.upper='PR'"><xsl:value-of select="$myparam"/> (Puerto Rico)</xsl:when>
      		<xsl:when test="$myparam.upper='KR'"><xsl:value-of select="$myparam"/> (Republik Korea)</xsl:when>
      		<xsl:when test="$myparam.upper='MD'"><xsl:value-of select="$myparam"/> (Republik Moldau)</xsl:when>
      		<xsl:when test="$myparam.upper='RE'"><xsl:value-of select="$myparam"/> (Réunion)</xsl:when>
      		<xsl:when test="$myparam.upper='RW'"><xsl:value-of select="$myparam"/> (Ruanda)</xsl:when>
      		<xsl:when test="$myparam.upper='RO'"><xsl:value-of select="$myparam"/> (Rumänien)</xsl:when>
      		<xsl:when test="$myparam.upper='RU'"><xsl:value-of select="$myparam"/> (Russische Föderation)</xsl:when>
      		<xsl:when test="$myparam.upper='SB'"><xsl:value-of select="$myparam"/> (Salomonen)</xsl:when>
      		<xsl:when test="$myparam.upper='ZM'"><xsl:value-of select="$myparam"/> (Sambia)</xsl:when>
      		<xsl:when test="$myparam.upper='WS'"><xsl:value-of select="$myparam"/> (Samoa)</xsl:when>
      		<xsl:when test="$myparam.upper='SM'"><xsl:value-of select="$myparam"/> (San Marino)</xsl:when>
      		<xsl:when test="$myparam.upper='ST'"><xsl:value-of select="$myparam"/> (São Tomé und Príncipe)</xsl:when>
      		<xsl:when test="$myparam.upper='SA'"><xsl:value-of select="$myparam"/> (Saudi-Arabien)</xsl:when>
      		<xsl:when test="$myparam.upper='SE'"><xsl:value-of select="$myparam"/> (Schweden)</xsl:when>
      		<xsl:when test="$myparam.upper='CH'"><xsl:value-of select="$myparam"/> (Schweiz)</xsl:when>
      		<xsl:when test="$myparam.upper='SN'"><xsl:value-of select="$myparam"/> (Senegal)</xsl:when>
      		<xsl:when test="$myparam.upper='RS'"><xsl:value-of select="$myparam"/> (Serbien)</xsl:when>
      		<xsl:when test="$myparam.upper='SC'"><xsl:value-of select="$myparam"/> (Seychellen)</xsl:when>
      		<xsl:when test="$myparam.upper='SL'"><xsl:value-of select="$myparam"/> (Sierra Leone)</xsl:when>
      		<xsl:when test="$myparam.upper='ZW'"><xsl:value-of select="$myparam"/> (Simbabwe)</xsl:when>
      		<xsl:when test="$myparam.upper='SG'"><xsl:value-of select="$myparam"/> (Singapur)</xsl:when>
      		<xsl:when test="$myparam.upper='SK'"><xsl:value-of select="$myparam"/> (Slowakei)</xsl:when>
      		<xsl:when test="$myparam.upper='SI'"><xsl:value-of select="$myparam"/> (Slowenien)</xsl:when>
      		<xsl:when test="$myparam.upper='SO'"><xsl:value-of select="$myparam"/> (Somalia)</xsl:when>
      		<xsl:when test="$myparam.upper='ES'"><xsl:value-of select="$myparam"/> (Spanien)</xsl:when>
      		<xsl:when test="$myparam.upper='LK'"><xsl:value-of select="$myparam"/> (Sri Lanka)</xsl:when>
      		<xsl:when test="$myparam.upper='BL'"><xsl:value-of select="$myparam"/> (St. Barthélemy)</xsl:when>
      		<xsl:when test="$myparam.upper='SH'"><xsl:value-of select="$myparam"/> (St. Helena, Ascension und Tristan da Cunha)</xsl:when>
      		<xsl:when test="$myparam.upper='KN'"><xsl:value-of select="$myparam"/> (St. Kitts und Nevis)</xsl:when>
      		<xsl:when test="$myparam.upper='LC'"><xsl:value-of select="$myparam"/> (St. Lucia)</xsl:when>
      		<xsl:when test="$myparam.upper='MF'"><xsl:value-of select="$myparam"/> (St. Martin (französischer Teil))</xsl:when>
      		<xsl:when test="$myparam.upper='SX'"><xsl:value-of select="$myparam"/> (St. Martin (Niederländischer Teil))</xsl:when>
      		<xsl:when test="$myparam.upper='PM'"><xsl:value-of select="$myparam"/> (St. Pierre und Miquelon)</xsl:when>
      		<xsl:when test="$myparam.upper='VC'"><xsl:value-of select="$myparam"/> (St. Vincent und die Grenadinen)</xsl:when>
      		<xsl:when test="$myparam.upper='ZA'"><xsl:value-of select="$myparam"/> (Südafrika)</xsl:when>
      		<xsl:when test="$myparam.upper='SD'"><xsl:value-of select="$myparam"/> (Sudan)</xsl:when>
      		<xsl:when test="$myparam.upper='GS'"><xsl:value-of select="$myparam"/> (Südgeorgien und die Südlichen Sandwichinseln)</xsl:when>
      		<xsl:when test="$myparam.upper='SS'"><xsl:value-of select="$myparam"/> (Südsudan)</xsl:when>
      		<xsl:when test="$myparam.upper='SR'"><xsl:value-of select="$myparam"/> (Suriname)</xsl:when>
      		<xsl:when test="$myparam.upper='SJ'"><xsl:value-of select="$myparam"/> (Svalbard und Jan Mayen)</xsl:when>
      		<xsl:when test="$myparam.upper='SZ'"><xsl:value-of select="$myparam"/> (Eswatini)</xsl:when>
      		<xsl:when test="$myparam.upper='TJ'"><xsl:value-of select="$myparam"/> (Tadschikistan)</xsl:when>
      		<xsl:when test="$myparam.upper='TW'"><xsl:value-of select="$myparam"/> (Taiwan)</xsl:when>
      		<xsl:when test="$myparam.upper='TH'"><xsl:value-of select="$myparam"/> (Thailand)</xsl:when>
      		<xsl:when test="$myparam.upper='TL'"><xsl:value-of select="$myparam"/> (Timor-Leste)</xsl:when>
      		<xsl:when test="$myparam.upper='TG'"><xsl:value-of select="$myparam"/> (Togo)</xsl:when>
      		<xsl:when test="$myparam.upper='TK'"><xsl:value-of select="$myparam"/> (Tokelau)</xsl:when>
      		<xsl:when test="$myparam.upper='TO'"><xsl:value-of select="$myparam"/> (Tonga)</xsl:when>
      		<xsl:when test="$myparam.upper='TT'"><xsl:value-of select="$myparam"/> (Trinidad und Tobago)</xsl:when>
      		<xsl:when test="$myparam.upper='TD'"><xsl:value-of select="$myparam"/> (Tschad)</xsl:when>
      		<xsl:when test="$myparam.upper='CZ'"><xsl:value-of select="$myparam"/> (Tschechien)</xsl:when>
      		<xsl:when test="$myparam.upper='TN'"><xsl:value-of select="$myparam"/> (Tunesien)</xsl:when>
      		<xsl:when test="$myparam.upper='TR'"><xsl:value-of select="$myparam"/> (Türkei)</xsl:when>
      		<xsl:when test="$myparam.upper='TM'"><xsl:value-of select="$myparam"/> (Turkmenistan)</xsl:when>
      		<xsl:when test="$myparam.upper='TC'"><xsl:value-of select="$myparam"/> (Turks- und Caicosinseln)</xsl:when>
      		<xsl:when test="$myparam.upper='TV'"><xsl:value-of select="$myparam"/> (Tuvalu)</xsl:when>
      		<xsl:when test="$myparam.upper='UG'"><xsl:value-of select="$myparam"/> (Uganda)</xsl:when>
      		<xsl:when test="$myparam.upper='UA'"><xsl:value-of select="$myparam"/> (Ukraine)</xsl:when>
      		<xsl:when test="$myparam.upper='HU'"><xsl:value-of select="$myparam"/> (Ungarn)</xsl:when>
      		<xsl:when test="$myparam.upper='UY'"><xsl:value-of select="$myparam"/> (Uruguay)</xsl:when>
      		<xsl:when test="$myparam.upper='UZ'"><xsl:value-of select="$myparam"/> (Usbekistan)</xsl:when>
      		<xsl:when test="$myparam.upper='VU'"><xsl:value-of select="$myparam"/> (Vanuatu)</xsl:when>
      		<xsl:when test="$myparam.upper='VA'"><xsl:value-of select="$myparam"/> (Vatikanstadt)</xsl:when>
      		<xsl:when test="$myparam.upper='AE'"><xsl:value-of select="$myparam"/> (Vereinigte Arabische Emirate)</xsl:when>
      		<xsl:when test="$myparam.upper='TZ'"><xsl:value-of select="$myparam"/> (Vereinigte Republik Tansania)</xsl:when>
      		<xsl:when test="$myparam.upper='US'"><xsl:value-of select="$myparam"/> (Vereinigte Staaten)</xsl:when>
      		<xsl:when test="$myparam.upper='GB'"><xsl:value-of select="$myparam"/> (Vereinigtes Königreich)</xsl:when>
      		<xsl:when test="$myparam.upper='VN'"><xsl:value-of select="$myparam"/> (Vietnam)</xsl:when>
      		<xsl:when test="$myparam.upper='WF'"><xsl:value-of select="$myparam"/> (Wallis und Futuna)</xsl:when>
      		<xsl:when test="$myparam.upper='CX'"><xsl:value-of select="$myparam"/> (Weihnachtsinsel)</xsl:when>
      		<xsl:when test="$myparam.upper='BY'"><xsl:value-of select="$myparam"/> (Weißrussland)</xsl:when>
      		<xsl:when test="$myparam.upper='EH'"><xsl:value-of select="$myparam"/> (Westsahara)</xsl:when>
      		<xsl:when test="$myparam.upper='CF'"><xsl:value-of select="$myparam"/> (Zentralafrikanische Republik)</xsl:when>
      		<xsl:when test="$myparam.upper='CY'"><xsl:value-of select="$myparam"/> (Zypern)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 4217.xsl -->
	<xsl:template name="code.Currency-Codes">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='AED'"><xsl:value-of select="$myparam"/> (UAE Dirham)</xsl:when>
      		<xsl:when test="$myparam.upper='AFN'"><xsl:value-of select="$myparam"/> (Afghani)</xsl:when>
      		<xsl:when test="$myparam.upper='ALL'"><xsl:value-of select="$myparam"/> (Lek)</xsl:when>
      		<xsl:when test="$myparam.upper='AMD'"><xsl:value-of select="$myparam"/> (Armenian Dram)</xsl:when>
      		<xsl:when test="$myparam.upper='ANG'"><xsl:value-of select="$myparam"/> (Netherlands Antillean Guilder)</xsl:when>
      		<xsl:when test="$myparam.upper='AOA'"><xsl:value-of select="$myparam"/> (Kwanza)</xsl:when>
      		<xsl:when test="$myparam.upper='ARS'"><xsl:value-of select="$myparam"/> (Argentine Peso)</xsl:when>
      		<xsl:when test="$myparam.upper='AUD'"><xsl:value-of select="$myparam"/> (Australian Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='AWG'"><xsl:value-of select="$myparam"/> (Aruban Florin)</xsl:when>
      		<xsl:when test="$myparam.upper='AZN'"><xsl:value-of select="$myparam"/> (Azerbaijan Manat)</xsl:when>
      		<xsl:when test="$myparam.upper='BAM'"><xsl:value-of select="$myparam"/> (Convertible Mark)</xsl:when>
      		<xsl:when test="$myparam.upper='BBD'"><xsl:value-of select="$myparam"/> (Barbados Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='BDT'"><xsl:value-of select="$myparam"/> (Taka)</xsl:when>
      		<xsl:when test="$myparam.upper='BGN'"><xsl:value-of select="$myparam"/> (Bulgarian Lev)</xsl:when>
      		<xsl:when test="$myparam.upper='BHD'"><xsl:value-of select="$myparam"/> (Bahraini Dinar)</xsl:when>
      		<xsl:when test="$myparam.upper='BIF'"><xsl:value-of select="$myparam"/> (Burundi Franc)</xsl:when>
      		<xsl:when test="$myparam.upper='BMD'"><xsl:value-of select="$myparam"/> (Bermudian Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='BND'"><xsl:value-of select="$myparam"/> (Brunei Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='BOB'"><xsl:value-of select="$myparam"/> (Boliviano)</xsl:when>
      		<xsl:when test="$myparam.upper='BOV'"><xsl:value-of select="$myparam"/> (Mvdol)</xsl:when>
      		<xsl:when test="$myparam.upper='BRL'"><xsl:value-of select="$myparam"/> (Brazilian Real)</xsl:when>
      		<xsl:when test="$myparam.upper='BSD'"><xsl:value-of select="$myparam"/> (Bahamian Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='BTN'"><xsl:value-of select="$myparam"/> (Ngultrum)</xsl:when>
      		<xsl:when test="$myparam.upper='BWP'"><xsl:value-of select="$myparam"/> (Pula)</xsl:when>
      		<xsl:when test="$myparam.upper='BYN'"><xsl:value-of select="$myparam"/> (Belarusian Ruble)</xsl:when>
      		<xsl:when test="$myparam.upper='BZD'"><xsl:value-of select="$myparam"/> (Belize Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='CAD'"><xsl:value-of select="$myparam"/> (Canadian Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='CDF'"><xsl:value-of select="$myparam"/> (Congolese Franc)</xsl:when>
      		<xsl:when test="$myparam.upper='CHE'"><xsl:value-of select="$myparam"/> (WIR Euro)</xsl:when>
      		<xsl:when test="$myparam.upper='CHF'"><xsl:value-of select="$myparam"/> (Swiss Franc)</xsl:when>
      		<xsl:when test="$myparam.upper='CHW'"><xsl:value-of select="$myparam"/> (WIR Franc)</xsl:when>
      		<xsl:when test="$myparam.upper='CLF'"><xsl:value-of select="$myparam"/> (Unidad de Fomento)</xsl:when>
      		<xsl:when test="$myparam.upper='CLP'"><xsl:value-of select="$myparam"/> (Chilean Peso)</xsl:when>
      		<xsl:when test="$myparam.upper='CNY'"><xsl:value-of select="$myparam"/> (Yuan Renminbi)</xsl:when>
      		<xsl:when test="$myparam.upper='COP'"><xsl:value-of select="$myparam"/> (Colombian Peso)</xsl:when>
      		<xsl:when test="$myparam.upper='COU'"><xsl:value-of select="$myparam"/> (Unidad de Valor Real)</xsl:when>
      		<xsl:when test="$myparam.upper='CRC'"><xsl:value-of select="$myparam"/> (Costa Rican Colon)</xsl:when>
      		<xsl:when test="$myparam.upper='CUC'"><xsl:value-of select="$myparam"/> (Peso Convertible)</xsl:when>
      		<xsl:when test="$myparam.upper='CUP'"><xsl:value-of select="$myparam"/> (Cuban Peso)</xsl:when>
      		<xsl:when test="$myparam.upper='CVE'"><xsl:value-of select="$myparam"/> (Cabo Verde Escudo)</xsl:when>
      		<xsl:when test="$myparam.upper='CZK'"><xsl:value-of select="$myparam"/> (Czech Koruna)</xsl:when>
      		<xsl:when test="$myparam.upper='DJF'"><xsl:value-of select="$myparam"/> (Djibouti Franc)</xsl:when>
      		<xsl:when test="$myparam.upper='DKK'"><xsl:value-of select="$myparam"/> (Danish Krone)</xsl:when>
      		<xsl:when test="$myparam.upper='DOP'"><xsl:value-of select="$myparam"/> (Dominican Peso)</xsl:when>
      		<xsl:when test="$myparam.upper='DZD'"><xsl:value-of select="$myparam"/> (Algerian Dinar)</xsl:when>
      		<xsl:when test="$myparam.upper='EGP'"><xsl:value-of select="$myparam"/> (Egyptian Pound)</xsl:when>
      		<xsl:when test="$myparam.upper='ERN'"><xsl:value-of select="$myparam"/> (Nakfa)</xsl:when>
      		<xsl:when test="$myparam.upper='ETB'"><xsl:value-of select="$myparam"/> (Ethiopian Birr)</xsl:when>
      		<xsl:when test="$myparam.upper='EUR'"><xsl:value-of select="$myparam"/> (Euro)</xsl:when>
      		<xsl:when test="$myparam.upper='FJD'"><xsl:value-of select="$myparam"/> (Fiji Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='FKP'"><xsl:value-of select="$myparam"/> (Falkland Islands Pound)</xsl:when>
      		<xsl:when test="$myparam.upper='GBP'"><xsl:value-of select="$myparam"/> (Pound Sterling)</xsl:when>
      		<xsl:when test="$myparam.upper='GEL'"><xsl:value-of select="$myparam"/> (Lari)</xsl:when>
      		<xsl:when test="$myparam.upper='GHS'"><xsl:value-of select="$myparam"/> (Ghana Cedi)</xsl:when>
      		<xsl:when test="$myparam.upper='GIP'"><xsl:value-of select="$myparam"/> (Gibraltar Pound)</xsl:when>
      		<xsl:when test="$myparam.upper='GMD'"><xsl:value-of select="$myparam"/> (Dalasi)</xsl:when>
      		<xsl:when test="$myparam.upper='GNF'"><xsl:value-of select="$myparam"/> (Guinean Franc)</xsl:when>
      		<xsl:when test="$myparam.upper='GTQ'"><xsl:value-of select="$myparam"/> (Quetzal)</xsl:when>
      		<xsl:when test="$myparam.upper='GYD'"><xsl:value-of select="$myparam"/> (Guyana Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='HKD'"><xsl:value-of select="$myparam"/> (Hong Kong Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='HNL'"><xsl:value-of select="$myparam"/> (Lempira)</xsl:when>
      		<xsl:when test="$myparam.upper='HRK'"><xsl:value-of select="$myparam"/> (Kuna)</xsl:when>
      		<xsl:when test="$myparam.upper='HTG'"><xsl:value-of select="$myparam"/> (Gourde)</xsl:when>
      		<xsl:when test="$myparam.upper='HUF'"><xsl:value-of select="$myparam"/> (Forint)</xsl:when>
      		<xsl:when test="$myparam.upper='IDR'"><xsl:value-of select="$myparam"/> (Rupiah)</xsl:when>
      		<xsl:when test="$myparam.upper='ILS'"><xsl:value-of select="$myparam"/> (New Israeli Sheqel)</xsl:when>
      		<xsl:when test="$myparam.upper='INR'"><xsl:value-of select="$myparam"/> (Indian Rupee)</xsl:when>
      		<xsl:when test="$myparam.upper='IQD'"><xsl:value-of select="$myparam"/> (Iraqi Dinar)</xsl:when>
      		<xsl:when test="$myparam.upper='IRR'"><xsl:value-of select="$myparam"/> (Iranian Rial)</xsl:when>
      		<xsl:when test="$myparam.upper='ISK'"><xsl:value-of select="$myparam"/> (Iceland Krona)</xsl:when>
      		<xsl:when test="$myparam.upper='JMD'"><xsl:value-of select="$myparam"/> (Jamaican Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='JOD'"><xsl:value-of select="$myparam"/> (Jordanian Dinar)</xsl:when>
      		<xsl:when test="$myparam.upper='JPY'"><xsl:value-of select="$myparam"/> (Yen)</xsl:when>
      		<xsl:when test="$myparam.upper='KES'"><xsl:value-of select="$myparam"/> (Kenyan Shilling)</xsl:when>
      		<xsl:when test="$myparam.upper='KGS'"><xsl:value-of select="$myparam"/> (Som)</xsl:when>
      		<xsl:when test="$myparam.upper='KHR'"><xsl:value-of select="$myparam"/> (Riel)</xsl:when>
      		<xsl:when test="$myparam.upper='KMF'"><xsl:value-of select="$myparam"/> (Comorian Franc)</xsl:when>
      		<xsl:when test="$myparam.upper='KPW'"><xsl:value-of select="$myparam"/> (North Korean Won)</xsl:when>
      		<xsl:when test="$myparam.upper='KRW'"><xsl:value-of select="$myparam"/> (Won)</xsl:when>
      		<xsl:when test="$myparam.upper='KWD'"><xsl:value-of select="$myparam"/> (Kuwaiti Dinar)</xsl:when>
      		<xsl:when test="$myparam.upper='KYD'"><xsl:value-of select="$myparam"/> (Cayman Islands Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='KZT'"><xsl:value-of select="$myparam"/> (Tenge)</xsl:when>
      		<xsl:when test="$myparam.upper='LAK'"><xsl:value-of select="$myparam"/> (Lao Kip)</xsl:when>
      		<xsl:when test="$myparam.upper='LBP'"><xsl:value-of select="$myparam"/> (Lebanese Pound)</xsl:when>
      		<xsl:when test="$myparam.upper='LKR'"><xsl:value-of select="$myparam"/> (Sri Lanka Rupee)</xsl:when>
      		<xsl:when test="$myparam.upper='LRD'"><xsl:value-of select="$myparam"/> (Liberian Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='LSL'"><xsl:value-of select="$myparam"/> (Loti)</xsl:when>
      		<xsl:when test="$myparam.upper='LYD'"><xsl:value-of select="$myparam"/> (Libyan Dinar)</xsl:when>
      		<xsl:when test="$myparam.upper='MAD'"><xsl:value-of select="$myparam"/> (Moroccan Dirham)</xsl:when>
      		<xsl:when test="$myparam.upper='MDL'"><xsl:value-of select="$myparam"/> (Moldovan Leu)</xsl:when>
      		<xsl:when test="$myparam.upper='MGA'"><xsl:value-of select="$myparam"/> (Malagasy Ariary)</xsl:when>
      		<xsl:when test="$myparam.upper='MKD'"><xsl:value-of select="$myparam"/> (Denar)</xsl:when>
      		<xsl:when test="$myparam.upper='MMK'"><xsl:value-of select="$myparam"/> (Kyat)</xsl:when>
      		<xsl:when test="$myparam.upper='MNT'"><xsl:value-of select="$myparam"/> (Tugrik)</xsl:when>
      		<xsl:when test="$myparam.upper='MOP'"><xsl:value-of select="$myparam"/> (Pataca)</xsl:when>
      		<xsl:when test="$myparam.upper='MRO'"><xsl:value-of select="$myparam"/> (Ouguiya)</xsl:when>
      		<xsl:when test="$myparam.upper='MUR'"><xsl:value-of select="$myparam"/> (Mauritius Rupee)</xsl:when>
      		<xsl:when test="$myparam.upper='MVR'"><xsl:value-of select="$myparam"/> (Rufiyaa)</xsl:when>
      		<xsl:when test="$myparam.upper='MWK'"><xsl:value-of select="$myparam"/> (Malawi Kwacha)</xsl:when>
      		<xsl:when test="$myparam.upper='MXN'"><xsl:value-of select="$myparam"/> (Mexican Peso)</xsl:when>
      		<xsl:when test="$myparam.upper='MXV'"><xsl:value-of select="$myparam"/> (Mexican Unidad de Inversion (UDI))</xsl:when>
      		<xsl:when test="$myparam.upper='MYR'"><xsl:value-of select="$myparam"/> (Malaysian Ringgit)</xsl:when>
      		<xsl:when test="$myparam.upper='MZN'"><xsl:value-of select="$myparam"/> (Mozambique Metical)</xsl:when>
      		<xsl:when test="$myparam.upper='NAD'"><xsl:value-of select="$myparam"/> (Namibia Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='NGN'"><xsl:value-of select="$myparam"/> (Naira)</xsl:when>
      		<xsl:when test="$myparam.upper='NIO'"><xsl:value-of select="$myparam"/> (Cordoba Oro)</xsl:when>
      		<xsl:when test="$myparam.upper='NOK'"><xsl:value-of select="$myparam"/> (Norwegian Krone)</xsl:when>
      		<xsl:when test="$myparam.upper='NPR'"><xsl:value-of select="$myparam"/> (Nepalese Rupee)</xsl:when>
      		<xsl:when test="$myparam.upper='NZD'"><xsl:value-of select="$myparam"/> (New Zealand Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='OMR'"><xsl:value-of select="$myparam"/> (Rial Omani)</xsl:when>
      		<xsl:when test="$myparam.upper='PAB'"><xsl:value-of select="$myparam"/> (Balboa)</xsl:when>
      		<xsl:when test="$myparam.upper='PEN'"><xsl:value-of select="$myparam"/> (Sol)</xsl:when>
      		<xsl:when test="$myparam.upper='PGK'"><xsl:value-of select="$myparam"/> (Kina)</xsl:when>
      		<xsl:when test="$myparam.upper='PHP'"><xsl:value-of select="$myparam"/> (Philippine Piso)</xsl:when>
      		<xsl:when test="$myparam.upper='PKR'"><xsl:value-of select="$myparam"/> (Pakistan Rupee)</xsl:when>
      		<xsl:when test="$myparam.upper='PLN'"><xsl:value-of select="$myparam"/> (Zloty)</xsl:when>
      		<xsl:when test="$myparam.upper='PYG'"><xsl:value-of select="$myparam"/> (Guarani)</xsl:when>
      		<xsl:when test="$myparam.upper='QAR'"><xsl:value-of select="$myparam"/> (Qatari Rial)</xsl:when>
      		<xsl:when test="$myparam.upper='RON'"><xsl:value-of select="$myparam"/> (Romanian Leu)</xsl:when>
      		<xsl:when test="$myparam.upper='RSD'"><xsl:value-of select="$myparam"/> (Serbian Dinar)</xsl:when>
      		<xsl:when test="$myparam.upper='RUB'"><xsl:value-of select="$myparam"/> (Russian Ruble)</xsl:when>
      		<xsl:when test="$myparam.upper='RWF'"><xsl:value-of select="$myparam"/> (Rwanda Franc)</xsl:when>
      		<xsl:when test="$myparam.upper='SAR'"><xsl:value-of select="$myparam"/> (Saudi Riyal)</xsl:when>
      		<xsl:when test="$myparam.upper='SBD'"><xsl:value-of select="$myparam"/> (Solomon Islands Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='SCR'"><xsl:value-of select="$myparam"/> (Seychelles Rupee)</xsl:when>
      		<xsl:when test="$myparam.upper='SDG'"><xsl:value-of select="$myparam"/> (Sudanese Pound)</xsl:when>
      		<xsl:when test="$myparam.upper='SEK'"><xsl:value-of select="$myparam"/> (Swedish Krona)</xsl:when>
      		<xsl:when test="$myparam.upper='SGD'"><xsl:value-of select="$myparam"/> (Singapore Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='SHP'"><xsl:value-of select="$myparam"/> (Saint Helena Pound)</xsl:when>
      		<xsl:when test="$myparam.upper='SLL'"><xsl:value-of select="$myparam"/> (Leone)</xsl:when>
      		<xsl:when test="$myparam.upper='SOS'"><xsl:value-of select="$myparam"/> (Somali Shilling)</xsl:when>
      		<xsl:when test="$myparam.upper='SRD'"><xsl:value-of select="$myparam"/> (Surinam Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='SSP'"><xsl:value-of select="$myparam"/> (South Sudanese Pound)</xsl:when>
      		<xsl:when test="$myparam.upper='STD'"><xsl:value-of select="$myparam"/> (Dobra)</xsl:when>
      		<xsl:when test="$myparam.upper='SVC'"><xsl:value-of select="$myparam"/> (El Salvador Colon)</xsl:when>
      		<xsl:when test="$myparam.upper='SYP'"><xsl:value-of select="$myparam"/> (Syrian Pound)</xsl:when>
      		<xsl:when test="$myparam.upper='SZL'"><xsl:value-of select="$myparam"/> (Lilangeni)</xsl:when>
      		<xsl:when test="$myparam.upper='THB'"><xsl:value-of select="$myparam"/> (Baht)</xsl:when>
      		<xsl:when test="$myparam.upper='TJS'"><xsl:value-of select="$myparam"/> (Somoni)</xsl:when>
      		<xsl:when test="$myparam.upper='TMT'"><xsl:value-of select="$myparam"/> (Turkmenistan New Manat)</xsl:when>
      		<xsl:when test="$myparam.upper='TND'"><xsl:value-of select="$myparam"/> (Tunisian Dinar)</xsl:when>
      		<xsl:when test="$myparam.upper='TOP'"><xsl:value-of select="$myparam"/> (Pa’anga)</xsl:when>
      		<xsl:when test="$myparam.upper='TRY'"><xsl:value-of select="$myparam"/> (Turkish Lira)</xsl:when>
      		<xsl:when test="$myparam.upper='TTD'"><xsl:value-of select="$myparam"/> (Trinidad and Tobago Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='TWD'"><xsl:value-of select="$myparam"/> (New Taiwan Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='TZS'"><xsl:value-of select="$myparam"/> (Tanzanian Shilling)</xsl:when>
      		<xsl:when test="$myparam.upper='UAH'"><xsl:value-of select="$myparam"/> (Hryvnia)</xsl:when>
      		<xsl:when test="$myparam.upper='UGX'"><xsl:value-of select="$myparam"/> (Uganda Shilling)</xsl:when>
      		<xsl:when test="$myparam.upper='USD'"><xsl:value-of select="$myparam"/> (US Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='USN'"><xsl:value-of select="$myparam"/> (US Dollar (Next day))</xsl:when>
      		<xsl:when test="$myparam.upper='UYI'"><xsl:value-of select="$myparam"/> (Uruguay Peso en Unidades Indexadas (URUIURUI))</xsl:when>
      		<xsl:when test="$myparam.upper='UYU'"><xsl:value-of select="$myparam"/> (Peso Uruguayo)</xsl:when>
      		<xsl:when test="$myparam.upper='UZS'"><xsl:value-of select="$myparam"/> (Uzbekistan Sum)</xsl:when>
      		<xsl:when test="$myparam.upper='VEF'"><xsl:value-of select="$myparam"/> (Bolívar)</xsl:when>
      		<xsl:when test="$myparam.upper='VND'"><xsl:value-of select="$myparam"/> (Dong)</xsl:when>
      		<xsl:when test="$myparam.upper='VUV'"><xsl:value-of select="$myparam"/> (Vatu)</xsl:when>
      		<xsl:when test="$myparam.upper='WST'"><xsl:value-of select="$myparam"/> (Tala)</xsl:when>
      		<xsl:when test="$myparam.upper='XAF'"><xsl:value-of select="$myparam"/> (CFA Franc BEAC)</xsl:when>
      		<xsl:when test="$myparam.upper='XAG'"><xsl:value-of select="$myparam"/> (Silver)</xsl:when>
      		<xsl:when test="$myparam.upper='XAU'"><xsl:value-of select="$myparam"/> (Gold)</xsl:when>
      		<xsl:when test="$myparam.upper='XBA'"><xsl:value-of select="$myparam"/> (Bond Markets Unit European Composite Unit (EURCO))</xsl:when>
      		<xsl:when test="$myparam.upper='XBB'"><xsl:value-of select="$myparam"/> (Bond Markets Unit European Monetary Unit (E.M.U.-6))</xsl:when>
      		<xsl:when test="$myparam.upper='XBC'"><xsl:value-of select="$myparam"/> (Bond Markets Unit European Unit of Account 9 (E.U.A.-9))</xsl:when>
      		<xsl:when test="$myparam.upper='XBD'"><xsl:value-of select="$myparam"/> (Bond Markets Unit European Unit of Account 17 (E.U.A.-17))</xsl:when>
      		<xsl:when test="$myparam.upper='XCD'"><xsl:value-of select="$myparam"/> (East Caribbean Dollar)</xsl:when>
      		<xsl:when test="$myparam.upper='XDR'"><xsl:value-of select="$myparam"/> (SDR (Special Drawing Right))</xsl:when>
      		<xsl:when test="$myparam.upper='XOF'"><xsl:value-of select="$myparam"/> (CFA Franc BCEAO)</xsl:when>
      		<xsl:when test="$myparam.upper='XPD'"><xsl:value-of select="$myparam"/> (Palladium)</xsl:when>
      		<xsl:when test="$myparam.upper='XPF'"><xsl:value-of select="$myparam"/> (CFP Franc)</xsl:when>
      		<xsl:when test="$myparam.upper='XPT'"><xsl:value-of select="$myparam"/> (Platinum)</xsl:when>
      		<xsl:when test="$myparam.upper='XSU'"><xsl:value-of select="$myparam"/> (Sucre)</xsl:when>
      		<xsl:when test="$myparam.upper='XTS'"><xsl:value-of select="$myparam"/> (Codes specifically reserved for testing purposes)</xsl:when>
      		<xsl:when test="$myparam.upper='XUA'"><xsl:value-of select="$myparam"/> (ADB Unit of Account)</xsl:when>
      		<xsl:when test="$myparam.upper='XXX'"><xsl:value-of select="$myparam"/> (The codes assigned for transactions where no currency is involved)</xsl:when>
      		<xsl:when test="$myparam.upper='YER'"><xsl:value-of select="$myparam"/> (Yemeni Rial)</xsl:when>
      		<xsl:when test="$myparam.upper='ZAR'"><xsl:value-of select="$myparam"/> (Rand)</xsl:when>
      		<xsl:when test="$myparam.upper='ZMW'"><xsl:value-of select="$myparam"/> (Zambian Kwacha)</xsl:when>
      		<xsl:when test="$myparam.upper='ZWL'"><xsl:value-of select="$myparam"/> (Zimbabwe Dollar)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 4451.xsl -->
	<xsl:template name="code.UNTDID.4451">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='AAA'"><xsl:value-of select="$myparam"/> (Goods item description)</xsl:when>
      		<xsl:when test="$myparam.upper='AAB'"><xsl:value-of select="$myparam"/> (Payment term)</xsl:when>
      		<xsl:when test="$myparam.upper='AAC'"><xsl:value-of select="$myparam"/> (Dangerous goods additional information)</xsl:when>
      		<xsl:when test="$myparam.upper='AAD'"><xsl:value-of select="$myparam"/> (Dangerous goods technical name)</xsl:when>
      		<xsl:when test="$myparam.upper='AAE'"><xsl:value-of select="$myparam"/> (Acknowledgement description)</xsl:when>
      		<xsl:when test="$myparam.upper='AAF'"><xsl:value-of select="$myparam"/> (Rate additional information)</xsl:when>
      		<xsl:when test="$myparam.upper='AAG'"><xsl:value-of select="$myparam"/> (Party instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='AAI'"><xsl:value-of select="$myparam"/> (General information)</xsl:when>
      		<xsl:when test="$myparam.upper='AAJ'"><xsl:value-of select="$myparam"/> (Additional conditions of sale/purchase)</xsl:when>
      		<xsl:when test="$myparam.upper='AAK'"><xsl:value-of select="$myparam"/> (Price conditions)</xsl:when>
      		<xsl:when test="$myparam.upper='AAL'"><xsl:value-of select="$myparam"/> (Goods dimensions in characters)</xsl:when>
      		<xsl:when test="$myparam.upper='AAM'"><xsl:value-of select="$myparam"/> (Equipment re-usage restrictions)</xsl:when>
      		<xsl:when test="$myparam.upper='AAN'"><xsl:value-of select="$myparam"/> (Handling restriction)</xsl:when>
      		<xsl:when test="$myparam.upper='AAO'"><xsl:value-of select="$myparam"/> (Error description (free text))</xsl:when>
      		<xsl:when test="$myparam.upper='AAP'"><xsl:value-of select="$myparam"/> (Response (free text))</xsl:when>
      		<xsl:when test="$myparam.upper='AAQ'"><xsl:value-of select="$myparam"/> (Package content's description)</xsl:when>
      		<xsl:when test="$myparam.upper='AAR'"><xsl:value-of select="$myparam"/> (Terms of delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='AAS'"><xsl:value-of select="$myparam"/> (Bill of lading remarks)</xsl:when>
      		<xsl:when test="$myparam.upper='AAT'"><xsl:value-of select="$myparam"/> (Mode of settlement information)</xsl:when>
      		<xsl:when test="$myparam.upper='AAU'"><xsl:value-of select="$myparam"/> (Consignment invoice information)</xsl:when>
      		<xsl:when test="$myparam.upper='AAV'"><xsl:value-of select="$myparam"/> (Clearance invoice information)</xsl:when>
      		<xsl:when test="$myparam.upper='AAW'"><xsl:value-of select="$myparam"/> (Letter of credit information)</xsl:when>
      		<xsl:when test="$myparam.upper='AAX'"><xsl:value-of select="$myparam"/> (License information)</xsl:when>
      		<xsl:when test="$myparam.upper='AAY'"><xsl:value-of select="$myparam"/> (Certification statements)</xsl:when>
      		<xsl:when test="$myparam.upper='AAZ'"><xsl:value-of select="$myparam"/> (Additional export information)</xsl:when>
      		<xsl:when test="$myparam.upper='ABA'"><xsl:value-of select="$myparam"/> (Tariff statements)</xsl:when>
      		<xsl:when test="$myparam.upper='ABB'"><xsl:value-of select="$myparam"/> (Medical history)</xsl:when>
      		<xsl:when test="$myparam.upper='ABC'"><xsl:value-of select="$myparam"/> (Conditions of sale or purchase)</xsl:when>
      		<xsl:when test="$myparam.upper='ABD'"><xsl:value-of select="$myparam"/> (Contract document type)</xsl:when>
      		<xsl:when test="$myparam.upper='ABE'"><xsl:value-of select="$myparam"/> (Additional terms and/or conditions (documentary credit))</xsl:when>
      		<xsl:when test="$myparam.upper='ABF'"><xsl:value-of select="$myparam"/> (Instructions or information about standby documentary credit)</xsl:when>
      		<xsl:when test="$myparam.upper='ABG'"><xsl:value-of select="$myparam"/> (Instructions or information about partial shipment(s))</xsl:when>
      		<xsl:when test="$myparam.upper='ABH'"><xsl:value-of select="$myparam"/> (Instructions or information about transhipment(s))</xsl:when>
      		<xsl:when test="$myparam.upper='ABI'"><xsl:value-of select="$myparam"/> (Additional handling instructions documentary credit)</xsl:when>
      		<xsl:when test="$myparam.upper='ABJ'"><xsl:value-of select="$myparam"/> (Domestic routing information)</xsl:when>
      		<xsl:when test="$myparam.upper='ABK'"><xsl:value-of select="$myparam"/> (Chargeable category of equipment)</xsl:when>
      		<xsl:when test="$myparam.upper='ABL'"><xsl:value-of select="$myparam"/> (Government information)</xsl:when>
      		<xsl:when test="$myparam.upper='ABM'"><xsl:value-of select="$myparam"/> (Onward routing information)</xsl:when>
      		<xsl:when test="$myparam.upper='ABN'"><xsl:value-of select="$myparam"/> (Accounting information)</xsl:when>
      		<xsl:when test="$myparam.upper='ABO'"><xsl:value-of select="$myparam"/> (Discrepancy information)</xsl:when>
      		<xsl:when test="$myparam.upper='ABP'"><xsl:value-of select="$myparam"/> (Confirmation instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='ABQ'"><xsl:value-of select="$myparam"/> (Method of issuance)</xsl:when>
      		<xsl:when test="$myparam.upper='ABR'"><xsl:value-of select="$myparam"/> (Documents delivery instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='ABS'"><xsl:value-of select="$myparam"/> (Additional conditions)</xsl:when>
      		<xsl:when test="$myparam.upper='ABT'"><xsl:value-of select="$myparam"/> (Information/instructions about additional amounts covered)</xsl:when>
      		<xsl:when test="$myparam.upper='ABU'"><xsl:value-of select="$myparam"/> (Deferred payment termed additional)</xsl:when>
      		<xsl:when test="$myparam.upper='ABV'"><xsl:value-of select="$myparam"/> (Acceptance terms additional)</xsl:when>
      		<xsl:when test="$myparam.upper='ABW'"><xsl:value-of select="$myparam"/> (Negotiation terms additional)</xsl:when>
      		<xsl:when test="$myparam.upper='ABX'"><xsl:value-of select="$myparam"/> (Document name and documentary requirements)</xsl:when>
      		<xsl:when test="$myparam.upper='ABZ'"><xsl:value-of select="$myparam"/> (Instructions/information about revolving documentary credit)</xsl:when>
      		<xsl:when test="$myparam.upper='ACA'"><xsl:value-of select="$myparam"/> (Documentary requirements)</xsl:when>
      		<xsl:when test="$myparam.upper='ACB'"><xsl:value-of select="$myparam"/> (Additional information)</xsl:when>
      		<xsl:when test="$myparam.upper='ACC'"><xsl:value-of select="$myparam"/> (Factor assignment clause)</xsl:when>
      		<xsl:when test="$myparam.upper='ACD'"><xsl:value-of select="$myparam"/> (Reason)</xsl:when>
      		<xsl:when test="$myparam.upper='ACE'"><xsl:value-of select="$myparam"/> (Dispute)</xsl:when>
      		<xsl:when test="$myparam.upper='ACF'"><xsl:value-of select="$myparam"/> (Additional attribute information)</xsl:when>
      		<xsl:when test="$myparam.upper='ACG'"><xsl:value-of select="$myparam"/> (Absence declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='ACH'"><xsl:value-of select="$myparam"/> (Aggregation statement)</xsl:when>
      		<xsl:when test="$myparam.upper='ACI'"><xsl:value-of select="$myparam"/> (Compilation statement)</xsl:when>
      		<xsl:when test="$myparam.upper='ACJ'"><xsl:value-of select="$myparam"/> (Definitional exception)</xsl:when>
      		<xsl:when test="$myparam.upper='ACK'"><xsl:value-of select="$myparam"/> (Privacy statement)</xsl:when>
      		<xsl:when test="$myparam.upper='ACL'"><xsl:value-of select="$myparam"/> (Quality statement)</xsl:when>
      		<xsl:when test="$myparam.upper='ACM'"><xsl:value-of select="$myparam"/> (Statistical description)</xsl:when>
      		<xsl:when test="$myparam.upper='ACN'"><xsl:value-of select="$myparam"/> (Statistical definition)</xsl:when>
      		<xsl:when test="$myparam.upper='ACO'"><xsl:value-of select="$myparam"/> (Statistical name)</xsl:when>
      		<xsl:when test="$myparam.upper='ACP'"><xsl:value-of select="$myparam"/> (Statistical title)</xsl:when>
      		<xsl:when test="$myparam.upper='ACQ'"><xsl:value-of select="$myparam"/> (Off-dimension information)</xsl:when>
      		<xsl:when test="$myparam.upper='ACR'"><xsl:value-of select="$myparam"/> (Unexpected stops information)</xsl:when>
      		<xsl:when test="$myparam.upper='ACS'"><xsl:value-of select="$myparam"/> (Principles)</xsl:when>
      		<xsl:when test="$myparam.upper='ACT'"><xsl:value-of select="$myparam"/> (Terms and definition)</xsl:when>
      		<xsl:when test="$myparam.upper='ACU'"><xsl:value-of select="$myparam"/> (Segment name)</xsl:when>
      		<xsl:when test="$myparam.upper='ACV'"><xsl:value-of select="$myparam"/> (Simple data element name)</xsl:when>
      		<xsl:when test="$myparam.upper='ACW'"><xsl:value-of select="$myparam"/> (Scope)</xsl:when>
      		<xsl:when test="$myparam.upper='ACX'"><xsl:value-of select="$myparam"/> (Message type name)</xsl:when>
      		<xsl:when test="$myparam.upper='ACY'"><xsl:value-of select="$myparam"/> (Introduction)</xsl:when>
      		<xsl:when test="$myparam.upper='ACZ'"><xsl:value-of select="$myparam"/> (Glossary)</xsl:when>
      		<xsl:when test="$myparam.upper='ADA'"><xsl:value-of select="$myparam"/> (Functional definition)</xsl:when>
      		<xsl:when test="$myparam.upper='ADB'"><xsl:value-of select="$myparam"/> (Examples)</xsl:when>
      		<xsl:when test="$myparam.upper='ADC'"><xsl:value-of select="$myparam"/> (Cover page)</xsl:when>
      		<xsl:when test="$myparam.upper='ADD'"><xsl:value-of select="$myparam"/> (Dependency (syntax) notes)</xsl:when>
      		<xsl:when test="$myparam.upper='ADE'"><xsl:value-of select="$myparam"/> (Code value name)</xsl:when>
      		<xsl:when test="$myparam.upper='ADF'"><xsl:value-of select="$myparam"/> (Code list name)</xsl:when>
      		<xsl:when test="$myparam.upper='ADG'"><xsl:value-of select="$myparam"/> (Clarification of usage)</xsl:when>
      		<xsl:when test="$myparam.upper='ADH'"><xsl:value-of select="$myparam"/> (Composite data element name)</xsl:when>
      		<xsl:when test="$myparam.upper='ADI'"><xsl:value-of select="$myparam"/> (Field of application)</xsl:when>
      		<xsl:when test="$myparam.upper='ADJ'"><xsl:value-of select="$myparam"/> (Type of assets and liabilities)</xsl:when>
      		<xsl:when test="$myparam.upper='ADK'"><xsl:value-of select="$myparam"/> (Promotion information)</xsl:when>
      		<xsl:when test="$myparam.upper='ADL'"><xsl:value-of select="$myparam"/> (Meter condition)</xsl:when>
      		<xsl:when test="$myparam.upper='ADM'"><xsl:value-of select="$myparam"/> (Meter reading information)</xsl:when>
      		<xsl:when test="$myparam.upper='ADN'"><xsl:value-of select="$myparam"/> (Type of transaction reason)</xsl:when>
      		<xsl:when test="$myparam.upper='ADO'"><xsl:value-of select="$myparam"/> (Type of survey question)</xsl:when>
      		<xsl:when test="$myparam.upper='ADP'"><xsl:value-of select="$myparam"/> (Carrier's agent counter information)</xsl:when>
      		<xsl:when test="$myparam.upper='ADQ'"><xsl:value-of select="$myparam"/> (Description of work item on equipment)</xsl:when>
      		<xsl:when test="$myparam.upper='ADR'"><xsl:value-of select="$myparam"/> (Message definition)</xsl:when>
      		<xsl:when test="$myparam.upper='ADS'"><xsl:value-of select="$myparam"/> (Booked item information)</xsl:when>
      		<xsl:when test="$myparam.upper='ADT'"><xsl:value-of select="$myparam"/> (Source of document)</xsl:when>
      		<xsl:when test="$myparam.upper='ADU'"><xsl:value-of select="$myparam"/> (Note)</xsl:when>
      		<xsl:when test="$myparam.upper='ADV'"><xsl:value-of select="$myparam"/> (Fixed part of segment clarification text)</xsl:when>
      		<xsl:when test="$myparam.upper='ADW'"><xsl:value-of select="$myparam"/> (Characteristics of goods)</xsl:when>
      		<xsl:when test="$myparam.upper='ADX'"><xsl:value-of select="$myparam"/> (Additional discharge instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='ADY'"><xsl:value-of select="$myparam"/> (Container stripping instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='ADZ'"><xsl:value-of select="$myparam"/> (CSC (Container Safety Convention) plate information)</xsl:when>
      		<xsl:when test="$myparam.upper='AEA'"><xsl:value-of select="$myparam"/> (Cargo remarks)</xsl:when>
      		<xsl:when test="$myparam.upper='AEB'"><xsl:value-of select="$myparam"/> (Temperature control instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='AEC'"><xsl:value-of select="$myparam"/> (Text refers to expected data)</xsl:when>
      		<xsl:when test="$myparam.upper='AED'"><xsl:value-of select="$myparam"/> (Text refers to received data)</xsl:when>
      		<xsl:when test="$myparam.upper='AEE'"><xsl:value-of select="$myparam"/> (Section clarification text)</xsl:when>
      		<xsl:when test="$myparam.upper='AEF'"><xsl:value-of select="$myparam"/> (Information to the beneficiary)</xsl:when>
      		<xsl:when test="$myparam.upper='AEG'"><xsl:value-of select="$myparam"/> (Information to the applicant)</xsl:when>
      		<xsl:when test="$myparam.upper='AEH'"><xsl:value-of select="$myparam"/> (Instructions to the beneficiary)</xsl:when>
      		<xsl:when test="$myparam.upper='AEI'"><xsl:value-of select="$myparam"/> (Instructions to the applicant)</xsl:when>
      		<xsl:when test="$myparam.upper='AEJ'"><xsl:value-of select="$myparam"/> (Controlled atmosphere)</xsl:when>
      		<xsl:when test="$myparam.upper='AEK'"><xsl:value-of select="$myparam"/> (Take off annotation)</xsl:when>
      		<xsl:when test="$myparam.upper='AEL'"><xsl:value-of select="$myparam"/> (Price variation narrative)</xsl:when>
      		<xsl:when test="$myparam.upper='AEM'"><xsl:value-of select="$myparam"/> (Documentary credit amendment instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='AEN'"><xsl:value-of select="$myparam"/> (Standard method narrative)</xsl:when>
      		<xsl:when test="$myparam.upper='AEO'"><xsl:value-of select="$myparam"/> (Project narrative)</xsl:when>
      		<xsl:when test="$myparam.upper='AEP'"><xsl:value-of select="$myparam"/> (Radioactive goods, additional information)</xsl:when>
      		<xsl:when test="$myparam.upper='AEQ'"><xsl:value-of select="$myparam"/> (Bank-to-bank information)</xsl:when>
      		<xsl:when test="$myparam.upper='AER'"><xsl:value-of select="$myparam"/> (Reimbursement instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='AES'"><xsl:value-of select="$myparam"/> (Reason for amending a message)</xsl:when>
      		<xsl:when test="$myparam.upper='AET'"><xsl:value-of select="$myparam"/> (Instructions to the paying and/or accepting and/or negotiating bank)</xsl:when>
      		<xsl:when test="$myparam.upper='AEU'"><xsl:value-of select="$myparam"/> (Interest instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='AEV'"><xsl:value-of select="$myparam"/> (Agent commission)</xsl:when>
      		<xsl:when test="$myparam.upper='AEW'"><xsl:value-of select="$myparam"/> (Remitting bank instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='AEX'"><xsl:value-of select="$myparam"/> (Instructions to the collecting bank)</xsl:when>
      		<xsl:when test="$myparam.upper='AEY'"><xsl:value-of select="$myparam"/> (Collection amount instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='AEZ'"><xsl:value-of select="$myparam"/> (Internal auditing information)</xsl:when>
      		<xsl:when test="$myparam.upper='AFA'"><xsl:value-of select="$myparam"/> (Constraint)</xsl:when>
      		<xsl:when test="$myparam.upper='AFB'"><xsl:value-of select="$myparam"/> (Comment)</xsl:when>
      		<xsl:when test="$myparam.upper='AFC'"><xsl:value-of select="$myparam"/> (Semantic note)</xsl:when>
      		<xsl:when test="$myparam.upper='AFD'"><xsl:value-of select="$myparam"/> (Help text)</xsl:when>
      		<xsl:when test="$myparam.upper='AFE'"><xsl:value-of select="$myparam"/> (Legend)</xsl:when>
      		<xsl:when test="$myparam.upper='AFF'"><xsl:value-of select="$myparam"/> (Batch code structure)</xsl:when>
      		<xsl:when test="$myparam.upper='AFG'"><xsl:value-of select="$myparam"/> (Product application)</xsl:when>
      		<xsl:when test="$myparam.upper='AFH'"><xsl:value-of select="$myparam"/> (Customer complaint)</xsl:when>
      		<xsl:when test="$myparam.upper='AFI'"><xsl:value-of select="$myparam"/> (Probable cause of fault)</xsl:when>
      		<xsl:when test="$myparam.upper='AFJ'"><xsl:value-of select="$myparam"/> (Defect description)</xsl:when>
      		<xsl:when test="$myparam.upper='AFK'"><xsl:value-of select="$myparam"/> (Repair description)</xsl:when>
      		<xsl:when test="$myparam.upper='AFL'"><xsl:value-of select="$myparam"/> (Review comments)</xsl:when>
      		<xsl:when test="$myparam.upper='AFM'"><xsl:value-of select="$myparam"/> (Title)</xsl:when>
      		<xsl:when test="$myparam.upper='AFN'"><xsl:value-of select="$myparam"/> (Description of amount)</xsl:when>
      		<xsl:when test="$myparam.upper='AFO'"><xsl:value-of select="$myparam"/> (Responsibilities)</xsl:when>
      		<xsl:when test="$myparam.upper='AFP'"><xsl:value-of select="$myparam"/> (Supplier)</xsl:when>
      		<xsl:when test="$myparam.upper='AFQ'"><xsl:value-of select="$myparam"/> (Purchase region)</xsl:when>
      		<xsl:when test="$myparam.upper='AFR'"><xsl:value-of select="$myparam"/> (Affiliation)</xsl:when>
      		<xsl:when test="$myparam.upper='AFS'"><xsl:value-of select="$myparam"/> (Borrower)</xsl:when>
      		<xsl:when test="$myparam.upper='AFT'"><xsl:value-of select="$myparam"/> (Line of business)</xsl:when>
      		<xsl:when test="$myparam.upper='AFU'"><xsl:value-of select="$myparam"/> (Financial institution)</xsl:when>
      		<xsl:when test="$myparam.upper='AFV'"><xsl:value-of select="$myparam"/> (Business founder)</xsl:when>
      		<xsl:when test="$myparam.upper='AFW'"><xsl:value-of select="$myparam"/> (Business history)</xsl:when>
      		<xsl:when test="$myparam.upper='AFX'"><xsl:value-of select="$myparam"/> (Banking arrangements)</xsl:when>
      		<xsl:when test="$myparam.upper='AFY'"><xsl:value-of select="$myparam"/> (Business origin)</xsl:when>
      		<xsl:when test="$myparam.upper='AFZ'"><xsl:value-of select="$myparam"/> (Brand names' description)</xsl:when>
      		<xsl:when test="$myparam.upper='AGA'"><xsl:value-of select="$myparam"/> (Business financing details)</xsl:when>
      		<xsl:when test="$myparam.upper='AGB'"><xsl:value-of select="$myparam"/> (Competition)</xsl:when>
      		<xsl:when test="$myparam.upper='AGC'"><xsl:value-of select="$myparam"/> (Construction process details)</xsl:when>
      		<xsl:when test="$myparam.upper='AGD'"><xsl:value-of select="$myparam"/> (Construction specialty)</xsl:when>
      		<xsl:when test="$myparam.upper='AGE'"><xsl:value-of select="$myparam"/> (Contract information)</xsl:when>
      		<xsl:when test="$myparam.upper='AGF'"><xsl:value-of select="$myparam"/> (Corporate filing)</xsl:when>
      		<xsl:when test="$myparam.upper='AGG'"><xsl:value-of select="$myparam"/> (Customer information)</xsl:when>
      		<xsl:when test="$myparam.upper='AGH'"><xsl:value-of select="$myparam"/> (Copyright notice)</xsl:when>
      		<xsl:when test="$myparam.upper='AGI'"><xsl:value-of select="$myparam"/> (Contingent debt)</xsl:when>
      		<xsl:when test="$myparam.upper='AGJ'"><xsl:value-of select="$myparam"/> (Conviction details)</xsl:when>
      		<xsl:when test="$myparam.upper='AGK'"><xsl:value-of select="$myparam"/> (Equipment)</xsl:when>
      		<xsl:when test="$myparam.upper='AGL'"><xsl:value-of select="$myparam"/> (Workforce description)</xsl:when>
      		<xsl:when test="$myparam.upper='AGM'"><xsl:value-of select="$myparam"/> (Exemption)</xsl:when>
      		<xsl:when test="$myparam.upper='AGN'"><xsl:value-of select="$myparam"/> (Future plans)</xsl:when>
      		<xsl:when test="$myparam.upper='AGO'"><xsl:value-of select="$myparam"/> (Interviewee conversation information)</xsl:when>
      		<xsl:when test="$myparam.upper='AGP'"><xsl:value-of select="$myparam"/> (Intangible asset)</xsl:when>
      		<xsl:when test="$myparam.upper='AGQ'"><xsl:value-of select="$myparam"/> (Inventory)</xsl:when>
      		<xsl:when test="$myparam.upper='AGR'"><xsl:value-of select="$myparam"/> (Investment)</xsl:when>
      		<xsl:when test="$myparam.upper='AGS'"><xsl:value-of select="$myparam"/> (Intercompany relations information)</xsl:when>
      		<xsl:when test="$myparam.upper='AGT'"><xsl:value-of select="$myparam"/> (Joint venture)</xsl:when>
      		<xsl:when test="$myparam.upper='AGU'"><xsl:value-of select="$myparam"/> (Loan)</xsl:when>
      		<xsl:when test="$myparam.upper='AGV'"><xsl:value-of select="$myparam"/> (Long term debt)</xsl:when>
      		<xsl:when test="$myparam.upper='AGW'"><xsl:value-of select="$myparam"/> (Location)</xsl:when>
      		<xsl:when test="$myparam.upper='AGX'"><xsl:value-of select="$myparam"/> (Current legal structure)</xsl:when>
      		<xsl:when test="$myparam.upper='AGY'"><xsl:value-of select="$myparam"/> (Marital contract)</xsl:when>
      		<xsl:when test="$myparam.upper='AGZ'"><xsl:value-of select="$myparam"/> (Marketing activities)</xsl:when>
      		<xsl:when test="$myparam.upper='AHA'"><xsl:value-of select="$myparam"/> (Merger)</xsl:when>
      		<xsl:when test="$myparam.upper='AHB'"><xsl:value-of select="$myparam"/> (Marketable securities)</xsl:when>
      		<xsl:when test="$myparam.upper='AHC'"><xsl:value-of select="$myparam"/> (Business debt)</xsl:when>
      		<xsl:when test="$myparam.upper='AHD'"><xsl:value-of select="$myparam"/> (Original legal structure)</xsl:when>
      		<xsl:when test="$myparam.upper='AHE'"><xsl:value-of select="$myparam"/> (Employee sharing arrangements)</xsl:when>
      		<xsl:when test="$myparam.upper='AHF'"><xsl:value-of select="$myparam"/> (Organization details)</xsl:when>
      		<xsl:when test="$myparam.upper='AHG'"><xsl:value-of select="$myparam"/> (Public record details)</xsl:when>
      		<xsl:when test="$myparam.upper='AHH'"><xsl:value-of select="$myparam"/> (Price range)</xsl:when>
      		<xsl:when test="$myparam.upper='AHI'"><xsl:value-of select="$myparam"/> (Qualifications)</xsl:when>
      		<xsl:when test="$myparam.upper='AHJ'"><xsl:value-of select="$myparam"/> (Registered activity)</xsl:when>
      		<xsl:when test="$myparam.upper='AHK'"><xsl:value-of select="$myparam"/> (Criminal sentence)</xsl:when>
      		<xsl:when test="$myparam.upper='AHL'"><xsl:value-of select="$myparam"/> (Sales method)</xsl:when>
      		<xsl:when test="$myparam.upper='AHM'"><xsl:value-of select="$myparam"/> (Educational institution information)</xsl:when>
      		<xsl:when test="$myparam.upper='AHN'"><xsl:value-of select="$myparam"/> (Status details)</xsl:when>
      		<xsl:when test="$myparam.upper='AHO'"><xsl:value-of select="$myparam"/> (Sales)</xsl:when>
      		<xsl:when test="$myparam.upper='AHP'"><xsl:value-of select="$myparam"/> (Spouse information)</xsl:when>
      		<xsl:when test="$myparam.upper='AHQ'"><xsl:value-of select="$myparam"/> (Educational degree information)</xsl:when>
      		<xsl:when test="$myparam.upper='AHR'"><xsl:value-of select="$myparam"/> (Shareholding information)</xsl:when>
      		<xsl:when test="$myparam.upper='AHS'"><xsl:value-of select="$myparam"/> (Sales territory)</xsl:when>
      		<xsl:when test="$myparam.upper='AHT'"><xsl:value-of select="$myparam"/> (Accountant's comments)</xsl:when>
      		<xsl:when test="$myparam.upper='AHU'"><xsl:value-of select="$myparam"/> (Exemption law location)</xsl:when>
      		<xsl:when test="$myparam.upper='AHV'"><xsl:value-of select="$myparam"/> (Share classifications)</xsl:when>
      		<xsl:when test="$myparam.upper='AHW'"><xsl:value-of select="$myparam"/> (Forecast)</xsl:when>
      		<xsl:when test="$myparam.upper='AHX'"><xsl:value-of select="$myparam"/> (Event location)</xsl:when>
      		<xsl:when test="$myparam.upper='AHY'"><xsl:value-of select="$myparam"/> (Facility occupancy)</xsl:when>
      		<xsl:when test="$myparam.upper='AHZ'"><xsl:value-of select="$myparam"/> (Import and export details)</xsl:when>
      		<xsl:when test="$myparam.upper='AIA'"><xsl:value-of select="$myparam"/> (Additional facility information)</xsl:when>
      		<xsl:when test="$myparam.upper='AIB'"><xsl:value-of select="$myparam"/> (Inventory value)</xsl:when>
      		<xsl:when test="$myparam.upper='AIC'"><xsl:value-of select="$myparam"/> (Education)</xsl:when>
      		<xsl:when test="$myparam.upper='AID'"><xsl:value-of select="$myparam"/> (Event)</xsl:when>
      		<xsl:when test="$myparam.upper='AIE'"><xsl:value-of select="$myparam"/> (Agent)</xsl:when>
      		<xsl:when test="$myparam.upper='AIF'"><xsl:value-of select="$myparam"/> (Domestically agreed financial statement details)</xsl:when>
      		<xsl:when test="$myparam.upper='AIG'"><xsl:value-of select="$myparam"/> (Other current asset description)</xsl:when>
      		<xsl:when test="$myparam.upper='AIH'"><xsl:value-of select="$myparam"/> (Other current liability description)</xsl:when>
      		<xsl:when test="$myparam.upper='AII'"><xsl:value-of select="$myparam"/> (Former business activity)</xsl:when>
      		<xsl:when test="$myparam.upper='AIJ'"><xsl:value-of select="$myparam"/> (Trade name use)</xsl:when>
      		<xsl:when test="$myparam.upper='AIK'"><xsl:value-of select="$myparam"/> (Signing authority)</xsl:when>
      		<xsl:when test="$myparam.upper='AIL'"><xsl:value-of select="$myparam"/> (Guarantee)</xsl:when>
      		<xsl:when test="$myparam.upper='AIM'"><xsl:value-of select="$myparam"/> (Holding company operation)</xsl:when>
      		<xsl:when test="$myparam.upper='AIN'"><xsl:value-of select="$myparam"/> (Consignment routing)</xsl:when>
      		<xsl:when test="$myparam.upper='AIO'"><xsl:value-of select="$myparam"/> (Letter of protest)</xsl:when>
      		<xsl:when test="$myparam.upper='AIP'"><xsl:value-of select="$myparam"/> (Question)</xsl:when>
      		<xsl:when test="$myparam.upper='AIQ'"><xsl:value-of select="$myparam"/> (Party information)</xsl:when>
      		<xsl:when test="$myparam.upper='AIR'"><xsl:value-of select="$myparam"/> (Area boundaries description)</xsl:when>
      		<xsl:when test="$myparam.upper='AIS'"><xsl:value-of select="$myparam"/> (Advertisement information)</xsl:when>
      		<xsl:when test="$myparam.upper='AIT'"><xsl:value-of select="$myparam"/> (Financial statement details)</xsl:when>
      		<xsl:when test="$myparam.upper='AIU'"><xsl:value-of select="$myparam"/> (Access instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='AIV'"><xsl:value-of select="$myparam"/> (Liquidity)</xsl:when>
      		<xsl:when test="$myparam.upper='AIW'"><xsl:value-of select="$myparam"/> (Credit line)</xsl:when>
      		<xsl:when test="$myparam.upper='AIX'"><xsl:value-of select="$myparam"/> (Warranty terms)</xsl:when>
      		<xsl:when test="$myparam.upper='AIY'"><xsl:value-of select="$myparam"/> (Division description)</xsl:when>
      		<xsl:when test="$myparam.upper='AIZ'"><xsl:value-of select="$myparam"/> (Reporting instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='AJA'"><xsl:value-of select="$myparam"/> (Examination result)</xsl:when>
      		<xsl:when test="$myparam.upper='AJB'"><xsl:value-of select="$myparam"/> (Laboratory result)</xsl:when>
      		<xsl:when test="$myparam.upper='ALC'"><xsl:value-of select="$myparam"/> (Allowance/charge information)</xsl:when>
      		<xsl:when test="$myparam.upper='ALD'"><xsl:value-of select="$myparam"/> (X-ray result)</xsl:when>
      		<xsl:when test="$myparam.upper='ALE'"><xsl:value-of select="$myparam"/> (Pathology result)</xsl:when>
      		<xsl:when test="$myparam.upper='ALF'"><xsl:value-of select="$myparam"/> (Intervention description)</xsl:when>
      		<xsl:when test="$myparam.upper='ALG'"><xsl:value-of select="$myparam"/> (Summary of admittance)</xsl:when>
      		<xsl:when test="$myparam.upper='ALH'"><xsl:value-of select="$myparam"/> (Medical treatment course detail)</xsl:when>
      		<xsl:when test="$myparam.upper='ALI'"><xsl:value-of select="$myparam"/> (Prognosis)</xsl:when>
      		<xsl:when test="$myparam.upper='ALJ'"><xsl:value-of select="$myparam"/> (Instruction to patient)</xsl:when>
      		<xsl:when test="$myparam.upper='ALK'"><xsl:value-of select="$myparam"/> (Instruction to physician)</xsl:when>
      		<xsl:when test="$myparam.upper='ALL'"><xsl:value-of select="$myparam"/> (All documents)</xsl:when>
      		<xsl:when test="$myparam.upper='ALM'"><xsl:value-of select="$myparam"/> (Medicine treatment)</xsl:when>
      		<xsl:when test="$myparam.upper='ALN'"><xsl:value-of select="$myparam"/> (Medicine dosage and administration)</xsl:when>
      		<xsl:when test="$myparam.upper='ALO'"><xsl:value-of select="$myparam"/> (Availability of patient)</xsl:when>
      		<xsl:when test="$myparam.upper='ALP'"><xsl:value-of select="$myparam"/> (Reason for service request)</xsl:when>
      		<xsl:when test="$myparam.upper='ALQ'"><xsl:value-of select="$myparam"/> (Purpose of service)</xsl:when>
      		<xsl:when test="$myparam.upper='ARR'"><xsl:value-of select="$myparam"/> (Arrival conditions)</xsl:when>
      		<xsl:when test="$myparam.upper='ARS'"><xsl:value-of select="$myparam"/> (Service requester's comment)</xsl:when>
      		<xsl:when test="$myparam.upper='AUT'"><xsl:value-of select="$myparam"/> (Authentication)</xsl:when>
      		<xsl:when test="$myparam.upper='AUU'"><xsl:value-of select="$myparam"/> (Requested location description)</xsl:when>
      		<xsl:when test="$myparam.upper='AUV'"><xsl:value-of select="$myparam"/> (Medicine administration condition)</xsl:when>
      		<xsl:when test="$myparam.upper='AUW'"><xsl:value-of select="$myparam"/> (Patient information)</xsl:when>
      		<xsl:when test="$myparam.upper='AUX'"><xsl:value-of select="$myparam"/> (Precautionary measure)</xsl:when>
      		<xsl:when test="$myparam.upper='AUY'"><xsl:value-of select="$myparam"/> (Service characteristic)</xsl:when>
      		<xsl:when test="$myparam.upper='AUZ'"><xsl:value-of select="$myparam"/> (Planned event comment)</xsl:when>
      		<xsl:when test="$myparam.upper='AVA'"><xsl:value-of select="$myparam"/> (Expected delay comment)</xsl:when>
      		<xsl:when test="$myparam.upper='AVB'"><xsl:value-of select="$myparam"/> (Transport requirements comment)</xsl:when>
      		<xsl:when test="$myparam.upper='AVC'"><xsl:value-of select="$myparam"/> (Temporary approval condition)</xsl:when>
      		<xsl:when test="$myparam.upper='AVD'"><xsl:value-of select="$myparam"/> (Customs Valuation Information)</xsl:when>
      		<xsl:when test="$myparam.upper='AVE'"><xsl:value-of select="$myparam"/> (Value Added Tax (VAT) margin scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='AVF'"><xsl:value-of select="$myparam"/> (Maritime Declaration of Health)</xsl:when>
      		<xsl:when test="$myparam.upper='BAG'"><xsl:value-of select="$myparam"/> (Passenger baggage information)</xsl:when>
      		<xsl:when test="$myparam.upper='BAH'"><xsl:value-of select="$myparam"/> (Maritime Declaration of Health)</xsl:when>
      		<xsl:when test="$myparam.upper='BAI'"><xsl:value-of select="$myparam"/> (Additional product information address)</xsl:when>
      		<xsl:when test="$myparam.upper='BAJ'"><xsl:value-of select="$myparam"/> (Information to be printed on despatch advice)</xsl:when>
      		<xsl:when test="$myparam.upper='BAK'"><xsl:value-of select="$myparam"/> (Missing goods remarks)</xsl:when>
      		<xsl:when test="$myparam.upper='BAL'"><xsl:value-of select="$myparam"/> (Non-acceptance information)</xsl:when>
      		<xsl:when test="$myparam.upper='BAM'"><xsl:value-of select="$myparam"/> (Returns information)</xsl:when>
      		<xsl:when test="$myparam.upper='BAN'"><xsl:value-of select="$myparam"/> (Sub-line item information)</xsl:when>
      		<xsl:when test="$myparam.upper='BAO'"><xsl:value-of select="$myparam"/> (Test information)</xsl:when>
      		<xsl:when test="$myparam.upper='BAP'"><xsl:value-of select="$myparam"/> (External link)</xsl:when>
      		<xsl:when test="$myparam.upper='BAQ'"><xsl:value-of select="$myparam"/> (VAT exemption reason)</xsl:when>
      		<xsl:when test="$myparam.upper='BAR'"><xsl:value-of select="$myparam"/> (Processing Instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='BAS'"><xsl:value-of select="$myparam"/> (Relay Instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='BLC'"><xsl:value-of select="$myparam"/> (Transport contract document clause)</xsl:when>
      		<xsl:when test="$myparam.upper='BLD'"><xsl:value-of select="$myparam"/> (Instruction to prepare the patient)</xsl:when>
      		<xsl:when test="$myparam.upper='BLE'"><xsl:value-of select="$myparam"/> (Medicine treatment comment)</xsl:when>
      		<xsl:when test="$myparam.upper='BLF'"><xsl:value-of select="$myparam"/> (Examination result comment)</xsl:when>
      		<xsl:when test="$myparam.upper='BLG'"><xsl:value-of select="$myparam"/> (Service request comment)</xsl:when>
      		<xsl:when test="$myparam.upper='BLH'"><xsl:value-of select="$myparam"/> (Prescription reason)</xsl:when>
      		<xsl:when test="$myparam.upper='BLI'"><xsl:value-of select="$myparam"/> (Prescription comment)</xsl:when>
      		<xsl:when test="$myparam.upper='BLJ'"><xsl:value-of select="$myparam"/> (Clinical investigation comment)</xsl:when>
      		<xsl:when test="$myparam.upper='BLK'"><xsl:value-of select="$myparam"/> (Medicinal specification comment)</xsl:when>
      		<xsl:when test="$myparam.upper='BLL'"><xsl:value-of select="$myparam"/> (Economic contribution comment)</xsl:when>
      		<xsl:when test="$myparam.upper='BLM'"><xsl:value-of select="$myparam"/> (Status of a plan)</xsl:when>
      		<xsl:when test="$myparam.upper='BLN'"><xsl:value-of select="$myparam"/> (Random sample test information)</xsl:when>
      		<xsl:when test="$myparam.upper='BLO'"><xsl:value-of select="$myparam"/> (Period of time)</xsl:when>
      		<xsl:when test="$myparam.upper='BLP'"><xsl:value-of select="$myparam"/> (Legislation)</xsl:when>
      		<xsl:when test="$myparam.upper='BLQ'"><xsl:value-of select="$myparam"/> (Security measures requested)</xsl:when>
      		<xsl:when test="$myparam.upper='BLR'"><xsl:value-of select="$myparam"/> (Transport contract document remark)</xsl:when>
      		<xsl:when test="$myparam.upper='BLS'"><xsl:value-of select="$myparam"/> (Previous port of call security information)</xsl:when>
      		<xsl:when test="$myparam.upper='BLT'"><xsl:value-of select="$myparam"/> (Security information)</xsl:when>
      		<xsl:when test="$myparam.upper='BLU'"><xsl:value-of select="$myparam"/> (Waste information)</xsl:when>
      		<xsl:when test="$myparam.upper='BLV'"><xsl:value-of select="$myparam"/> (B2C marketing information, short description)</xsl:when>
      		<xsl:when test="$myparam.upper='BLW'"><xsl:value-of select="$myparam"/> (B2B marketing information, long description)</xsl:when>
      		<xsl:when test="$myparam.upper='BLX'"><xsl:value-of select="$myparam"/> (B2C marketing information, long description)</xsl:when>
      		<xsl:when test="$myparam.upper='BLY'"><xsl:value-of select="$myparam"/> (Product ingredients)</xsl:when>
      		<xsl:when test="$myparam.upper='BLZ'"><xsl:value-of select="$myparam"/> (Location short name)</xsl:when>
      		<xsl:when test="$myparam.upper='BMA'"><xsl:value-of select="$myparam"/> (Packaging material information)</xsl:when>
      		<xsl:when test="$myparam.upper='BMB'"><xsl:value-of select="$myparam"/> (Filler material information)</xsl:when>
      		<xsl:when test="$myparam.upper='BMC'"><xsl:value-of select="$myparam"/> (Ship-to-ship activity information)</xsl:when>
      		<xsl:when test="$myparam.upper='BMD'"><xsl:value-of select="$myparam"/> (Package material description)</xsl:when>
      		<xsl:when test="$myparam.upper='BME'"><xsl:value-of select="$myparam"/> (Consumer level package marking)</xsl:when>
      		<xsl:when test="$myparam.upper='CCI'"><xsl:value-of select="$myparam"/> (Customs clearance instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='CEX'"><xsl:value-of select="$myparam"/> (Customs clearance instructions export)</xsl:when>
      		<xsl:when test="$myparam.upper='CHG'"><xsl:value-of select="$myparam"/> (Change information)</xsl:when>
      		<xsl:when test="$myparam.upper='CIP'"><xsl:value-of select="$myparam"/> (Customs clearance instruction import)</xsl:when>
      		<xsl:when test="$myparam.upper='CLP'"><xsl:value-of select="$myparam"/> (Clearance place requested)</xsl:when>
      		<xsl:when test="$myparam.upper='CLR'"><xsl:value-of select="$myparam"/> (Loading remarks)</xsl:when>
      		<xsl:when test="$myparam.upper='COI'"><xsl:value-of select="$myparam"/> (Order information)</xsl:when>
      		<xsl:when test="$myparam.upper='CUR'"><xsl:value-of select="$myparam"/> (Customer remarks)</xsl:when>
      		<xsl:when test="$myparam.upper='CUS'"><xsl:value-of select="$myparam"/> (Customs declaration information)</xsl:when>
      		<xsl:when test="$myparam.upper='DAR'"><xsl:value-of select="$myparam"/> (Damage remarks)</xsl:when>
      		<xsl:when test="$myparam.upper='DCL'"><xsl:value-of select="$myparam"/> (Document issuer declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='DEL'"><xsl:value-of select="$myparam"/> (Delivery information)</xsl:when>
      		<xsl:when test="$myparam.upper='DIN'"><xsl:value-of select="$myparam"/> (Delivery instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='DOC'"><xsl:value-of select="$myparam"/> (Documentation instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='DUT'"><xsl:value-of select="$myparam"/> (Duty declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='EUR'"><xsl:value-of select="$myparam"/> (Effective used routing)</xsl:when>
      		<xsl:when test="$myparam.upper='FBC'"><xsl:value-of select="$myparam"/> (First block to be printed on the transport contract)</xsl:when>
      		<xsl:when test="$myparam.upper='GBL'"><xsl:value-of select="$myparam"/> (Government bill of lading information)</xsl:when>
      		<xsl:when test="$myparam.upper='GEN'"><xsl:value-of select="$myparam"/> (Entire transaction set)</xsl:when>
      		<xsl:when test="$myparam.upper='GS7'"><xsl:value-of select="$myparam"/> (Further information concerning GGVS par. 7)</xsl:when>
      		<xsl:when test="$myparam.upper='HAN'"><xsl:value-of select="$myparam"/> (Consignment handling instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='HAZ'"><xsl:value-of select="$myparam"/> (Hazard information)</xsl:when>
      		<xsl:when test="$myparam.upper='ICN'"><xsl:value-of select="$myparam"/> (Consignment information for consignee)</xsl:when>
      		<xsl:when test="$myparam.upper='IIN'"><xsl:value-of select="$myparam"/> (Insurance instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='IMI'"><xsl:value-of select="$myparam"/> (Invoice mailing instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='IND'"><xsl:value-of select="$myparam"/> (Commercial invoice item description)</xsl:when>
      		<xsl:when test="$myparam.upper='INS'"><xsl:value-of select="$myparam"/> (Insurance information)</xsl:when>
      		<xsl:when test="$myparam.upper='INV'"><xsl:value-of select="$myparam"/> (Invoice instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='IRP'"><xsl:value-of select="$myparam"/> (Information for railway purpose)</xsl:when>
      		<xsl:when test="$myparam.upper='ITR'"><xsl:value-of select="$myparam"/> (Inland transport details)</xsl:when>
      		<xsl:when test="$myparam.upper='ITS'"><xsl:value-of select="$myparam"/> (Testing instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='LAN'"><xsl:value-of select="$myparam"/> (Location Alias)</xsl:when>
      		<xsl:when test="$myparam.upper='LIN'"><xsl:value-of select="$myparam"/> (Line item)</xsl:when>
      		<xsl:when test="$myparam.upper='LOI'"><xsl:value-of select="$myparam"/> (Loading instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='MCO'"><xsl:value-of select="$myparam"/> (Miscellaneous charge order)</xsl:when>
      		<xsl:when test="$myparam.upper='MDH'"><xsl:value-of select="$myparam"/> (Maritime Declaration of Health)</xsl:when>
      		<xsl:when test="$myparam.upper='MKS'"><xsl:value-of select="$myparam"/> (Additional marks/numbers information)</xsl:when>
      		<xsl:when test="$myparam.upper='ORI'"><xsl:value-of select="$myparam"/> (Order instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='OSI'"><xsl:value-of select="$myparam"/> (Other service information)</xsl:when>
      		<xsl:when test="$myparam.upper='PAC'"><xsl:value-of select="$myparam"/> (Packing/marking information)</xsl:when>
      		<xsl:when test="$myparam.upper='PAI'"><xsl:value-of select="$myparam"/> (Payment instructions information)</xsl:when>
      		<xsl:when test="$myparam.upper='PAY'"><xsl:value-of select="$myparam"/> (Payables information)</xsl:when>
      		<xsl:when test="$myparam.upper='PKG'"><xsl:value-of select="$myparam"/> (Packaging information)</xsl:when>
      		<xsl:when test="$myparam.upper='PKT'"><xsl:value-of select="$myparam"/> (Packaging terms information)</xsl:when>
      		<xsl:when test="$myparam.upper='PMD'"><xsl:value-of select="$myparam"/> (Payment detail/remittance information)</xsl:when>
      		<xsl:when test="$myparam.upper='PMT'"><xsl:value-of select="$myparam"/> (Payment information)</xsl:when>
      		<xsl:when test="$myparam.upper='PRD'"><xsl:value-of select="$myparam"/> (Product information)</xsl:when>
      		<xsl:when test="$myparam.upper='PRF'"><xsl:value-of select="$myparam"/> (Price calculation formula)</xsl:when>
      		<xsl:when test="$myparam.upper='PRI'"><xsl:value-of select="$myparam"/> (Priority information)</xsl:when>
      		<xsl:when test="$myparam.upper='PUR'"><xsl:value-of select="$myparam"/> (Purchasing information)</xsl:when>
      		<xsl:when test="$myparam.upper='QIN'"><xsl:value-of select="$myparam"/> (Quarantine instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='QQD'"><xsl:value-of select="$myparam"/> (Quality demands/requirements)</xsl:when>
      		<xsl:when test="$myparam.upper='QUT'"><xsl:value-of select="$myparam"/> (Quotation instruction/information)</xsl:when>
      		<xsl:when test="$myparam.upper='RAH'"><xsl:value-of select="$myparam"/> (Risk and handling information)</xsl:when>
      		<xsl:when test="$myparam.upper='REG'"><xsl:value-of select="$myparam"/> (Regulatory information)</xsl:when>
      		<xsl:when test="$myparam.upper='RET'"><xsl:value-of select="$myparam"/> (Return to origin information)</xsl:when>
      		<xsl:when test="$myparam.upper='REV'"><xsl:value-of select="$myparam"/> (Receivables)</xsl:when>
      		<xsl:when test="$myparam.upper='RQR'"><xsl:value-of select="$myparam"/> (Consignment route)</xsl:when>
      		<xsl:when test="$myparam.upper='SAF'"><xsl:value-of select="$myparam"/> (Safety information)</xsl:when>
      		<xsl:when test="$myparam.upper='SIC'"><xsl:value-of select="$myparam"/> (Consignment documentary instruction)</xsl:when>
      		<xsl:when test="$myparam.upper='SIN'"><xsl:value-of select="$myparam"/> (Special instructions)</xsl:when>
      		<xsl:when test="$myparam.upper='SLR'"><xsl:value-of select="$myparam"/> (Ship line requested)</xsl:when>
      		<xsl:when test="$myparam.upper='SPA'"><xsl:value-of select="$myparam"/> (Special permission for transport, generally)</xsl:when>
      		<xsl:when test="$myparam.upper='SPG'"><xsl:value-of select="$myparam"/> (Special permission concerning the goods to be transported)</xsl:when>
      		<xsl:when test="$myparam.upper='SPH'"><xsl:value-of select="$myparam"/> (Special handling)</xsl:when>
      		<xsl:when test="$myparam.upper='SPP'"><xsl:value-of select="$myparam"/> (Special permission concerning package)</xsl:when>
      		<xsl:when test="$myparam.upper='SPT'"><xsl:value-of select="$myparam"/> (Special permission concerning transport means)</xsl:when>
      		<xsl:when test="$myparam.upper='SRN'"><xsl:value-of select="$myparam"/> (Subsidiary risk number (IATA/DGR))</xsl:when>
      		<xsl:when test="$myparam.upper='SSR'"><xsl:value-of select="$myparam"/> (Special service request)</xsl:when>
      		<xsl:when test="$myparam.upper='SUR'"><xsl:value-of select="$myparam"/> (Supplier remarks)</xsl:when>
      		<xsl:when test="$myparam.upper='TCA'"><xsl:value-of select="$myparam"/> (Consignment tariff)</xsl:when>
      		<xsl:when test="$myparam.upper='TDT'"><xsl:value-of select="$myparam"/> (Consignment transport)</xsl:when>
      		<xsl:when test="$myparam.upper='TRA'"><xsl:value-of select="$myparam"/> (Transportation information)</xsl:when>
      		<xsl:when test="$myparam.upper='TRR'"><xsl:value-of select="$myparam"/> (Requested tariff)</xsl:when>
      		<xsl:when test="$myparam.upper='TXD'"><xsl:value-of select="$myparam"/> (Tax declaration)</xsl:when>
      		<xsl:when test="$myparam.upper='WHI'"><xsl:value-of select="$myparam"/> (Warehouse instruction/information)</xsl:when>
      		<xsl:when test="$myparam.upper='ZZZ'"><xsl:value-of select="$myparam"/> (Mutually defined)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 4461.xsl -->
	<xsl:template name="code.UNTDID.4461">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='1'"><xsl:value-of select="$myparam"/> (Instrument not defined)</xsl:when>
      		<xsl:when test="$myparam.upper='2'"><xsl:value-of select="$myparam"/> (Automated clearing house credit)</xsl:when>
      		<xsl:when test="$myparam.upper='3'"><xsl:value-of select="$myparam"/> (Automated clearing house debit)</xsl:when>
      		<xsl:when test="$myparam.upper='4'"><xsl:value-of select="$myparam"/> (ACH demand debit reversal)</xsl:when>
      		<xsl:when test="$myparam.upper='5'"><xsl:value-of select="$myparam"/> (ACH demand credit reversal)</xsl:when>
      		<xsl:when test="$myparam.upper='6'"><xsl:value-of select="$myparam"/> (ACH demand credit)</xsl:when>
      		<xsl:when test="$myparam.upper='7'"><xsl:value-of select="$myparam"/> (ACH demand debit)</xsl:when>
      		<xsl:when test="$myparam.upper='8'"><xsl:value-of select="$myparam"/> (Hold)</xsl:when>
      		<xsl:when test="$myparam.upper='9'"><xsl:value-of select="$myparam"/> (National or regional clearing)</xsl:when>
      		<xsl:when test="$myparam.upper='10'"><xsl:value-of select="$myparam"/> (In cash)</xsl:when>
      		<xsl:when test="$myparam.upper='11'"><xsl:value-of select="$myparam"/> (ACH savings credit reversal)</xsl:when>
      		<xsl:when test="$myparam.upper='12'"><xsl:value-of select="$myparam"/> (ACH savings debit reversal)</xsl:when>
      		<xsl:when test="$myparam.upper='13'"><xsl:value-of select="$myparam"/> (ACH savings credit)</xsl:when>
      		<xsl:when test="$myparam.upper='14'"><xsl:value-of select="$myparam"/> (ACH savings debit)</xsl:when>
      		<xsl:when test="$myparam.upper='15'"><xsl:value-of select="$myparam"/> (Bookentry credit)</xsl:when>
      		<xsl:when test="$myparam.upper='16'"><xsl:value-of select="$myparam"/> (Bookentry debit)</xsl:when>
      		<xsl:when test="$myparam.upper='17'"><xsl:value-of select="$myparam"/> (ACH demand cash concentration/disbursement (CCD) credit)</xsl:when>
      		<xsl:when test="$myparam.upper='18'"><xsl:value-of select="$myparam"/> (ACH demand cash concentration/disbursement (CCD) debit)</xsl:when>
      		<xsl:when test="$myparam.upper='19'"><xsl:value-of select="$myparam"/> (ACH demand corporate trade payment (CTP) credit)</xsl:when>
      		<xsl:when test="$myparam.upper='20'"><xsl:value-of select="$myparam"/> (Cheque)</xsl:when>
      		<xsl:when test="$myparam.upper='21'"><xsl:value-of select="$myparam"/> (Banker's draft)</xsl:when>
      		<xsl:when test="$myparam.upper='22'"><xsl:value-of select="$myparam"/> (Certified banker's draft)</xsl:when>
      		<xsl:when test="$myparam.upper='23'"><xsl:value-of select="$myparam"/> (Bank cheque (issued by a banking or similar establishment))</xsl:when>
      		<xsl:when test="$myparam.upper='24'"><xsl:value-of select="$myparam"/> (Bill of exchange awaiting acceptance)</xsl:when>
      		<xsl:when test="$myparam.upper='25'"><xsl:value-of select="$myparam"/> (Certified cheque)</xsl:when>
      		<xsl:when test="$myparam.upper='26'"><xsl:value-of select="$myparam"/> (Local cheque)</xsl:when>
      		<xsl:when test="$myparam.upper='27'"><xsl:value-of select="$myparam"/> (ACH demand corporate trade payment (CTP) debit)</xsl:when>
      		<xsl:when test="$myparam.upper='28'"><xsl:value-of select="$myparam"/> (ACH demand corporate trade exchange (CTX) credit)</xsl:when>
      		<xsl:when test="$myparam.upper='29'"><xsl:value-of select="$myparam"/> (ACH demand corporate trade exchange (CTX) debit)</xsl:when>
      		<xsl:when test="$myparam.upper='30'"><xsl:value-of select="$myparam"/> (Credit transfer)</xsl:when>
      		<xsl:when test="$myparam.upper='31'"><xsl:value-of select="$myparam"/> (Debit transfer)</xsl:when>
      		<xsl:when test="$myparam.upper='32'"><xsl:value-of select="$myparam"/> (ACH demand cash concentration/disbursement plus (CCD+) credit)</xsl:when>
      		<xsl:when test="$myparam.upper='33'"><xsl:value-of select="$myparam"/> (ACH demand cash concentration/disbursement plus (CCD+) debit)</xsl:when>
      		<xsl:when test="$myparam.upper='34'"><xsl:value-of select="$myparam"/> (ACH prearranged payment and deposit (PPD))</xsl:when>
      		<xsl:when test="$myparam.upper='35'"><xsl:value-of select="$myparam"/> (ACH savings cash concentration/disbursement (CCD) credit)</xsl:when>
      		<xsl:when test="$myparam.upper='36'"><xsl:value-of select="$myparam"/> (ACH savings cash concentration/disbursement (CCD) debit)</xsl:when>
      		<xsl:when test="$myparam.upper='37'"><xsl:value-of select="$myparam"/> (ACH savings corporate trade payment (CTP) credit)</xsl:when>
      		<xsl:when test="$myparam.upper='38'"><xsl:value-of select="$myparam"/> (ACH savings corporate trade payment (CTP) debit)</xsl:when>
      		<xsl:when test="$myparam.upper='39'"><xsl:value-of select="$myparam"/> (ACH savings corporate trade exchange (CTX) credit)</xsl:when>
      		<xsl:when test="$myparam.upper='40'"><xsl:value-of select="$myparam"/> (ACH savings corporate trade exchange (CTX) debit)</xsl:when>
      		<xsl:when test="$myparam.upper='41'"><xsl:value-of select="$myparam"/> (ACH savings cash concentration/disbursement plus (CCD+) credit)</xsl:when>
      		<xsl:when test="$myparam.upper='42'"><xsl:value-of select="$myparam"/> (Payment to bank account)</xsl:when>
      		<xsl:when test="$myparam.upper='43'"><xsl:value-of select="$myparam"/> (ACH savings cash concentration/disbursement plus (CCD+) debit)</xsl:when>
      		<xsl:when test="$myparam.upper='44'"><xsl:value-of select="$myparam"/> (Accepted bill of exchange)</xsl:when>
      		<xsl:when test="$myparam.upper='45'"><xsl:value-of select="$myparam"/> (Referenced home-banking credit transfer)</xsl:when>
      		<xsl:when test="$myparam.upper='46'"><xsl:value-of select="$myparam"/> (Interbank debit transfer)</xsl:when>
      		<xsl:when test="$myparam.upper='47'"><xsl:value-of select="$myparam"/> (Home-banking debit transfer)</xsl:when>
      		<xsl:when test="$myparam.upper='48'"><xsl:value-of select="$myparam"/> (Bank card)</xsl:when>
      		<xsl:when test="$myparam.upper='49'"><xsl:value-of select="$myparam"/> (Direct debit)</xsl:when>
      		<xsl:when test="$myparam.upper='50'"><xsl:value-of select="$myparam"/> (Payment by postgiro)</xsl:when>
      		<xsl:when test="$myparam.upper='51'"><xsl:value-of select="$myparam"/> (FR, norme 6 97-Telereglement CFONB (French Organisation for Banking Standards) - Option A)</xsl:when>
      		<xsl:when test="$myparam.upper='52'"><xsl:value-of select="$myparam"/> (Urgent commercial payment)</xsl:when>
      		<xsl:when test="$myparam.upper='53'"><xsl:value-of select="$myparam"/> (Urgent Treasury Payment)</xsl:when>
      		<xsl:when test="$myparam.upper='54'"><xsl:value-of select="$myparam"/> (Credit card)</xsl:when>
      		<xsl:when test="$myparam.upper='55'"><xsl:value-of select="$myparam"/> (Debit card)</xsl:when>
      		<xsl:when test="$myparam.upper='56'"><xsl:value-of select="$myparam"/> (Bankgiro)</xsl:when>
      		<xsl:when test="$myparam.upper='57'"><xsl:value-of select="$myparam"/> (Standing agreement)</xsl:when>
      		<xsl:when test="$myparam.upper='58'"><xsl:value-of select="$myparam"/> (SEPA credit transfer)</xsl:when>
      		<xsl:when test="$myparam.upper='59'"><xsl:value-of select="$myparam"/> (SEPA direct debit)</xsl:when>
      		<xsl:when test="$myparam.upper='60'"><xsl:value-of select="$myparam"/> (Promissory note)</xsl:when>
      		<xsl:when test="$myparam.upper='61'"><xsl:value-of select="$myparam"/> (Promissory note signed by the debtor)</xsl:when>
      		<xsl:when test="$myparam.upper='62'"><xsl:value-of select="$myparam"/> (Promissory note signed by the debtor and endorsed by a bank)</xsl:when>
      		<xsl:when test="$myparam.upper='63'"><xsl:value-of select="$myparam"/> (Promissory note signed by the debtor and endorsed by a third party)</xsl:when>
      		<xsl:when test="$myparam.upper='64'"><xsl:value-of select="$myparam"/> (Promissory note signed by a bank)</xsl:when>
      		<xsl:when test="$myparam.upper='65'"><xsl:value-of select="$myparam"/> (Promissory note signed by a bank and endorsed by another bank)</xsl:when>
      		<xsl:when test="$myparam.upper='66'"><xsl:value-of select="$myparam"/> (Promissory note signed by a third party)</xsl:when>
      		<xsl:when test="$myparam.upper='67'"><xsl:value-of select="$myparam"/> (Promissory note signed by a third party and endorsed by a bank)</xsl:when>
      		<xsl:when test="$myparam.upper='68'"><xsl:value-of select="$myparam"/> (Online payment service)</xsl:when>
      		<xsl:when test="$myparam.upper='69'"><xsl:value-of select="$myparam"/> (Transfer Advice)</xsl:when>
      		<xsl:when test="$myparam.upper='70'"><xsl:value-of select="$myparam"/> (Bill drawn by the creditor on the debtor)</xsl:when>
      		<xsl:when test="$myparam.upper='74'"><xsl:value-of select="$myparam"/> (Bill drawn by the creditor on a bank)</xsl:when>
      		<xsl:when test="$myparam.upper='75'"><xsl:value-of select="$myparam"/> (Bill drawn by the creditor, endorsed by another bank)</xsl:when>
      		<xsl:when test="$myparam.upper='76'"><xsl:value-of select="$myparam"/> (Bill drawn by the creditor on a bank and endorsed by a third party)</xsl:when>
      		<xsl:when test="$myparam.upper='77'"><xsl:value-of select="$myparam"/> (Bill drawn by the creditor on a third party)</xsl:when>
      		<xsl:when test="$myparam.upper='78'"><xsl:value-of select="$myparam"/> (Bill drawn by creditor on third party, accepted and endorsed by bank)</xsl:when>
      		<xsl:when test="$myparam.upper='91'"><xsl:value-of select="$myparam"/> (Not transferable banker's draft)</xsl:when>
      		<xsl:when test="$myparam.upper='92'"><xsl:value-of select="$myparam"/> (Not transferable local cheque)</xsl:when>
      		<xsl:when test="$myparam.upper='93'"><xsl:value-of select="$myparam"/> (Reference giro)</xsl:when>
      		<xsl:when test="$myparam.upper='94'"><xsl:value-of select="$myparam"/> (Urgent giro)</xsl:when>
      		<xsl:when test="$myparam.upper='95'"><xsl:value-of select="$myparam"/> (Free format giro)</xsl:when>
      		<xsl:when test="$myparam.upper='96'"><xsl:value-of select="$myparam"/> (Requested method for payment was not used)</xsl:when>
      		<xsl:when test="$myparam.upper='97'"><xsl:value-of select="$myparam"/> (Clearing between partners)</xsl:when>
      		<xsl:when test="$myparam.upper='ZZZ'"><xsl:value-of select="$myparam"/> (Mutually defined)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 5189.xsl -->
	<xsl:template name="code.UNTDID.5189">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='1'"><xsl:value-of select="$myparam"/> (Handling commission)</xsl:when>
      		<xsl:when test="$myparam.upper='2'"><xsl:value-of select="$myparam"/> (Amendment commission)</xsl:when>
      		<xsl:when test="$myparam.upper='3'"><xsl:value-of select="$myparam"/> (Acceptance commission)</xsl:when>
      		<xsl:when test="$myparam.upper='4'"><xsl:value-of select="$myparam"/> (Commission for obtaining acceptance)</xsl:when>
      		<xsl:when test="$myparam.upper='5'"><xsl:value-of select="$myparam"/> (Commission on delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='6'"><xsl:value-of select="$myparam"/> (Advising commission)</xsl:when>
      		<xsl:when test="$myparam.upper='7'"><xsl:value-of select="$myparam"/> (Confirmation commission)</xsl:when>
      		<xsl:when test="$myparam.upper='8'"><xsl:value-of select="$myparam"/> (Deferred payment commission)</xsl:when>
      		<xsl:when test="$myparam.upper='9'"><xsl:value-of select="$myparam"/> (Commission for taking up documents)</xsl:when>
      		<xsl:when test="$myparam.upper='10'"><xsl:value-of select="$myparam"/> (Opening commission)</xsl:when>
      		<xsl:when test="$myparam.upper='11'"><xsl:value-of select="$myparam"/> (Fee for payment under reserve)</xsl:when>
      		<xsl:when test="$myparam.upper='12'"><xsl:value-of select="$myparam"/> (Discrepancy fee)</xsl:when>
      		<xsl:when test="$myparam.upper='13'"><xsl:value-of select="$myparam"/> (Domicilation commission)</xsl:when>
      		<xsl:when test="$myparam.upper='14'"><xsl:value-of select="$myparam"/> (Commission for release of goods)</xsl:when>
      		<xsl:when test="$myparam.upper='15'"><xsl:value-of select="$myparam"/> (Collection commission)</xsl:when>
      		<xsl:when test="$myparam.upper='16'"><xsl:value-of select="$myparam"/> (Negotiation commission)</xsl:when>
      		<xsl:when test="$myparam.upper='17'"><xsl:value-of select="$myparam"/> (Return commission)</xsl:when>
      		<xsl:when test="$myparam.upper='18'"><xsl:value-of select="$myparam"/> (B/L splitting charges)</xsl:when>
      		<xsl:when test="$myparam.upper='19'"><xsl:value-of select="$myparam"/> (Trust commission)</xsl:when>
      		<xsl:when test="$myparam.upper='20'"><xsl:value-of select="$myparam"/> (Transfer commission)</xsl:when>
      		<xsl:when test="$myparam.upper='21'"><xsl:value-of select="$myparam"/> (Commission for opening irrevocable documentary credits)</xsl:when>
      		<xsl:when test="$myparam.upper='22'"><xsl:value-of select="$myparam"/> (Pre-advice commission)</xsl:when>
      		<xsl:when test="$myparam.upper='23'"><xsl:value-of select="$myparam"/> (Supervisory commission)</xsl:when>
      		<xsl:when test="$myparam.upper='24'"><xsl:value-of select="$myparam"/> (Model charges)</xsl:when>
      		<xsl:when test="$myparam.upper='25'"><xsl:value-of select="$myparam"/> (Risk commission)</xsl:when>
      		<xsl:when test="$myparam.upper='26'"><xsl:value-of select="$myparam"/> (Guarantee commission)</xsl:when>
      		<xsl:when test="$myparam.upper='27'"><xsl:value-of select="$myparam"/> (Reimbursement commission)</xsl:when>
      		<xsl:when test="$myparam.upper='28'"><xsl:value-of select="$myparam"/> (Stamp duty)</xsl:when>
      		<xsl:when test="$myparam.upper='29'"><xsl:value-of select="$myparam"/> (Brokerage)</xsl:when>
      		<xsl:when test="$myparam.upper='30'"><xsl:value-of select="$myparam"/> (Bank charges)</xsl:when>
      		<xsl:when test="$myparam.upper='31'"><xsl:value-of select="$myparam"/> (Bank charges information)</xsl:when>
      		<xsl:when test="$myparam.upper='32'"><xsl:value-of select="$myparam"/> (Courier fee)</xsl:when>
      		<xsl:when test="$myparam.upper='33'"><xsl:value-of select="$myparam"/> (Phone fee)</xsl:when>
      		<xsl:when test="$myparam.upper='34'"><xsl:value-of select="$myparam"/> (Postage fee)</xsl:when>
      		<xsl:when test="$myparam.upper='35'"><xsl:value-of select="$myparam"/> (S.W.I.F.T. fee)</xsl:when>
      		<xsl:when test="$myparam.upper='36'"><xsl:value-of select="$myparam"/> (Telex fee)</xsl:when>
      		<xsl:when test="$myparam.upper='37'"><xsl:value-of select="$myparam"/> (Penalty for late delivery of documents)</xsl:when>
      		<xsl:when test="$myparam.upper='38'"><xsl:value-of select="$myparam"/> (Penalty for late delivery of valuation of works)</xsl:when>
      		<xsl:when test="$myparam.upper='39'"><xsl:value-of select="$myparam"/> (Penalty for execution of works behind schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='40'"><xsl:value-of select="$myparam"/> (Other penalties)</xsl:when>
      		<xsl:when test="$myparam.upper='41'"><xsl:value-of select="$myparam"/> (Bonus for works ahead of schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='42'"><xsl:value-of select="$myparam"/> (Other bonus)</xsl:when>
      		<xsl:when test="$myparam.upper='44'"><xsl:value-of select="$myparam"/> (Project management cost)</xsl:when>
      		<xsl:when test="$myparam.upper='45'"><xsl:value-of select="$myparam"/> (Pro rata retention)</xsl:when>
      		<xsl:when test="$myparam.upper='46'"><xsl:value-of select="$myparam"/> (Contractual retention)</xsl:when>
      		<xsl:when test="$myparam.upper='47'"><xsl:value-of select="$myparam"/> (Other retentions)</xsl:when>
      		<xsl:when test="$myparam.upper='48'"><xsl:value-of select="$myparam"/> (Interest on arrears)</xsl:when>
      		<xsl:when test="$myparam.upper='49'"><xsl:value-of select="$myparam"/> (Interest)</xsl:when>
      		<xsl:when test="$myparam.upper='50'"><xsl:value-of select="$myparam"/> (Charge per credit cover)</xsl:when>
      		<xsl:when test="$myparam.upper='51'"><xsl:value-of select="$myparam"/> (Charge per unused credit cover)</xsl:when>
      		<xsl:when test="$myparam.upper='52'"><xsl:value-of select="$myparam"/> (Minimum commission)</xsl:when>
      		<xsl:when test="$myparam.upper='53'"><xsl:value-of select="$myparam"/> (Factoring commission)</xsl:when>
      		<xsl:when test="$myparam.upper='54'"><xsl:value-of select="$myparam"/> (Chamber of commerce charge)</xsl:when>
      		<xsl:when test="$myparam.upper='55'"><xsl:value-of select="$myparam"/> (Transfer charges)</xsl:when>
      		<xsl:when test="$myparam.upper='56'"><xsl:value-of select="$myparam"/> (Repatriation charges)</xsl:when>
      		<xsl:when test="$myparam.upper='57'"><xsl:value-of select="$myparam"/> (Miscellaneous charges)</xsl:when>
      		<xsl:when test="$myparam.upper='58'"><xsl:value-of select="$myparam"/> (Foreign exchange charges)</xsl:when>
      		<xsl:when test="$myparam.upper='59'"><xsl:value-of select="$myparam"/> (Agreed debit interest charge)</xsl:when>
      		<xsl:when test="$myparam.upper='60'"><xsl:value-of select="$myparam"/> (Manufacturer's consumer discount)</xsl:when>
      		<xsl:when test="$myparam.upper='61'"><xsl:value-of select="$myparam"/> (Fax advice charge)</xsl:when>
      		<xsl:when test="$myparam.upper='62'"><xsl:value-of select="$myparam"/> (Due to military status)</xsl:when>
      		<xsl:when test="$myparam.upper='63'"><xsl:value-of select="$myparam"/> (Due to work accident)</xsl:when>
      		<xsl:when test="$myparam.upper='64'"><xsl:value-of select="$myparam"/> (Special agreement)</xsl:when>
      		<xsl:when test="$myparam.upper='65'"><xsl:value-of select="$myparam"/> (Production error discount)</xsl:when>
      		<xsl:when test="$myparam.upper='66'"><xsl:value-of select="$myparam"/> (New outlet discount)</xsl:when>
      		<xsl:when test="$myparam.upper='67'"><xsl:value-of select="$myparam"/> (Sample discount)</xsl:when>
      		<xsl:when test="$myparam.upper='68'"><xsl:value-of select="$myparam"/> (End-of-range discount)</xsl:when>
      		<xsl:when test="$myparam.upper='69'"><xsl:value-of select="$myparam"/> (Charge for a customer specific finish)</xsl:when>
      		<xsl:when test="$myparam.upper='70'"><xsl:value-of select="$myparam"/> (Incoterm discount)</xsl:when>
      		<xsl:when test="$myparam.upper='71'"><xsl:value-of select="$myparam"/> (Point of sales threshold allowance)</xsl:when>
      		<xsl:when test="$myparam.upper='72'"><xsl:value-of select="$myparam"/> (Technical modification costs)</xsl:when>
      		<xsl:when test="$myparam.upper='73'"><xsl:value-of select="$myparam"/> (Job-order production costs)</xsl:when>
      		<xsl:when test="$myparam.upper='74'"><xsl:value-of select="$myparam"/> (Off-premises costs)</xsl:when>
      		<xsl:when test="$myparam.upper='75'"><xsl:value-of select="$myparam"/> (Additional processing costs)</xsl:when>
      		<xsl:when test="$myparam.upper='76'"><xsl:value-of select="$myparam"/> (Attesting charge)</xsl:when>
      		<xsl:when test="$myparam.upper='77'"><xsl:value-of select="$myparam"/> (Rush delivery surcharge)</xsl:when>
      		<xsl:when test="$myparam.upper='78'"><xsl:value-of select="$myparam"/> (Special construction costs)</xsl:when>
      		<xsl:when test="$myparam.upper='79'"><xsl:value-of select="$myparam"/> (Freight charges)</xsl:when>
      		<xsl:when test="$myparam.upper='80'"><xsl:value-of select="$myparam"/> (Packing charge)</xsl:when>
      		<xsl:when test="$myparam.upper='81'"><xsl:value-of select="$myparam"/> (Repair charge)</xsl:when>
      		<xsl:when test="$myparam.upper='82'"><xsl:value-of select="$myparam"/> (Loading charge)</xsl:when>
      		<xsl:when test="$myparam.upper='83'"><xsl:value-of select="$myparam"/> (Setup charge)</xsl:when>
      		<xsl:when test="$myparam.upper='84'"><xsl:value-of select="$myparam"/> (Testing charge)</xsl:when>
      		<xsl:when test="$myparam.upper='85'"><xsl:value-of select="$myparam"/> (Warehousing charge)</xsl:when>
      		<xsl:when test="$myparam.upper='86'"><xsl:value-of select="$myparam"/> (Gold surcharge)</xsl:when>
      		<xsl:when test="$myparam.upper='87'"><xsl:value-of select="$myparam"/> (Copper surcharge)</xsl:when>
      		<xsl:when test="$myparam.upper='88'"><xsl:value-of select="$myparam"/> (Material surcharge/deduction)</xsl:when>
      		<xsl:when test="$myparam.upper='89'"><xsl:value-of select="$myparam"/> (Lead surcharge)</xsl:when>
      		<xsl:when test="$myparam.upper='90'"><xsl:value-of select="$myparam"/> (Price index surcharge)</xsl:when>
      		<xsl:when test="$myparam.upper='91'"><xsl:value-of select="$myparam"/> (Platinum surcharge)</xsl:when>
      		<xsl:when test="$myparam.upper='92'"><xsl:value-of select="$myparam"/> (Silver surcharge)</xsl:when>
      		<xsl:when test="$myparam.upper='93'"><xsl:value-of select="$myparam"/> (Wolfram surcharge)</xsl:when>
      		<xsl:when test="$myparam.upper='94'"><xsl:value-of select="$myparam"/> (Aluminum surcharge)</xsl:when>
      		<xsl:when test="$myparam.upper='95'"><xsl:value-of select="$myparam"/> (Discount)</xsl:when>
      		<xsl:when test="$myparam.upper='96'"><xsl:value-of select="$myparam"/> (Insurance)</xsl:when>
      		<xsl:when test="$myparam.upper='97'"><xsl:value-of select="$myparam"/> (Minimum order / minimum billing charge)</xsl:when>
      		<xsl:when test="$myparam.upper='98'"><xsl:value-of select="$myparam"/> (Material surcharge (special materials))</xsl:when>
      		<xsl:when test="$myparam.upper='99'"><xsl:value-of select="$myparam"/> (Surcharge)</xsl:when>
      		<xsl:when test="$myparam.upper='100'"><xsl:value-of select="$myparam"/> (Special rebate)</xsl:when>
      		<xsl:when test="$myparam.upper='101'"><xsl:value-of select="$myparam"/> (Carbon footprint charge)</xsl:when>
      		<xsl:when test="$myparam.upper='102'"><xsl:value-of select="$myparam"/> (Fixed long term)</xsl:when>
      		<xsl:when test="$myparam.upper='103'"><xsl:value-of select="$myparam"/> (Temporary)</xsl:when>
      		<xsl:when test="$myparam.upper='104'"><xsl:value-of select="$myparam"/> (Standard)</xsl:when>
      		<xsl:when test="$myparam.upper='105'"><xsl:value-of select="$myparam"/> (Yearly turnover)</xsl:when>
      		<xsl:when test="$myparam.upper='106'"><xsl:value-of select="$myparam"/> (Withheld taxes and social security contributions)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 5305.xsl -->
	<xsl:template name="code.UNTDID.5305">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='A'"><xsl:value-of select="$myparam"/> (Mixed tax rate)</xsl:when>
      		<xsl:when test="$myparam.upper='AA'"><xsl:value-of select="$myparam"/> (Lower rate)</xsl:when>
      		<xsl:when test="$myparam.upper='AB'"><xsl:value-of select="$myparam"/> (Exempt for resale)</xsl:when>
      		<xsl:when test="$myparam.upper='AC'"><xsl:value-of select="$myparam"/> (Value Added Tax (VAT) not now due for payment)</xsl:when>
      		<xsl:when test="$myparam.upper='AD'"><xsl:value-of select="$myparam"/> (Value Added Tax (VAT) due from a previous invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='AE'"><xsl:value-of select="$myparam"/> (VAT Reverse Charge)</xsl:when>
      		<xsl:when test="$myparam.upper='B'"><xsl:value-of select="$myparam"/> (Transferred (VAT))</xsl:when>
      		<xsl:when test="$myparam.upper='C'"><xsl:value-of select="$myparam"/> (Duty paid by supplier)</xsl:when>
      		<xsl:when test="$myparam.upper='D'"><xsl:value-of select="$myparam"/> (Value Added Tax (VAT) margin scheme - travel agents)</xsl:when>
      		<xsl:when test="$myparam.upper='E'"><xsl:value-of select="$myparam"/> (Exempt from tax)</xsl:when>
      		<xsl:when test="$myparam.upper='F'"><xsl:value-of select="$myparam"/> (Value Added Tax (VAT) margin scheme - second-hand goods)</xsl:when>
      		<xsl:when test="$myparam.upper='G'"><xsl:value-of select="$myparam"/> (Free export item, tax not charged)</xsl:when>
      		<xsl:when test="$myparam.upper='H'"><xsl:value-of select="$myparam"/> (Higher rate)</xsl:when>
      		<xsl:when test="$myparam.upper='I'"><xsl:value-of select="$myparam"/> (Value Added Tax (VAT) margin scheme - works of art Margin scheme — Works of art)</xsl:when>
      		<xsl:when test="$myparam.upper='J'"><xsl:value-of select="$myparam"/> (Value Added Tax (VAT) margin scheme - collector’s items and antiques)</xsl:when>
      		<xsl:when test="$myparam.upper='K'"><xsl:value-of select="$myparam"/> (VAT exempt for EEA intra-community supply of goods and services)</xsl:when>
      		<xsl:when test="$myparam.upper='L'"><xsl:value-of select="$myparam"/> (Canary Islands general indirect tax)</xsl:when>
      		<xsl:when test="$myparam.upper='M'"><xsl:value-of select="$myparam"/> (Tax for production, services and importation in Ceuta and Melilla)</xsl:when>
      		<xsl:when test="$myparam.upper='O'"><xsl:value-of select="$myparam"/> (Services outside scope of tax)</xsl:when>
      		<xsl:when test="$myparam.upper='S'"><xsl:value-of select="$myparam"/> (Standard rate)</xsl:when>
      		<xsl:when test="$myparam.upper='Z'"><xsl:value-of select="$myparam"/> (Zero rated goods)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 6523.xsl -->
	<xsl:template name="code.ICD">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='0002'"><xsl:value-of select="$myparam"/> (System Information et Repertoire des Entreprise et des Etablissements: SIRENE)</xsl:when>
      		<xsl:when test="$myparam.upper='0003'"><xsl:value-of select="$myparam"/> (Codification Numerique des Etablissments Financiers En Belgique)</xsl:when>
      		<xsl:when test="$myparam.upper='0004'"><xsl:value-of select="$myparam"/> (NBS/OSI NETWORK)</xsl:when>
      		<xsl:when test="$myparam.upper='0005'"><xsl:value-of select="$myparam"/> (USA FED GOV OSI NETWORK)</xsl:when>
      		<xsl:when test="$myparam.upper='0006'"><xsl:value-of select="$myparam"/> (USA DOD OSI NETWORK)</xsl:when>
      		<xsl:when test="$myparam.upper='0007'"><xsl:value-of select="$myparam"/> (Organisationsnummer)</xsl:when>
      		<xsl:when test="$myparam.upper='0008'"><xsl:value-of select="$myparam"/> (LE NUMERO NATIONAL)</xsl:when>
      		<xsl:when test="$myparam.upper='0009'"><xsl:value-of select="$myparam"/> (SIRET-CODE)</xsl:when>
      		<xsl:when test="$myparam.upper='0010'"><xsl:value-of select="$myparam"/> (Organizational Identifiers for Structured Names under ISO 9541 Part 2)</xsl:when>
      		<xsl:when test="$myparam.upper='0011'"><xsl:value-of select="$myparam"/> (International Code Designator for the Identification of OSI-based, Amateur Radio Organizations, Network Objects and Application Services.)</xsl:when>
      		<xsl:when test="$myparam.upper='0012'"><xsl:value-of select="$myparam"/> (European Computer Manufacturers Association: ECMA)</xsl:when>
      		<xsl:when test="$myparam.upper='0013'"><xsl:value-of select="$myparam"/> (VSA FTP CODE (FTP = File Transfer Protocol))</xsl:when>
      		<xsl:when test="$myparam.upper='0014'"><xsl:value-of select="$myparam"/> (NIST/OSI Implememts' Workshop)</xsl:when>
      		<xsl:when test="$myparam.upper='0015'"><xsl:value-of select="$myparam"/> (Electronic Data Interchange: EDI)</xsl:when>
      		<xsl:when test="$myparam.upper='0016'"><xsl:value-of select="$myparam"/> (EWOS Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0017'"><xsl:value-of select="$myparam"/> (COMMON LANGUAGE)</xsl:when>
      		<xsl:when test="$myparam.upper='0018'"><xsl:value-of select="$myparam"/> (SNA/OSI Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0019'"><xsl:value-of select="$myparam"/> (Air Transport Industry Services Communications Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0020'"><xsl:value-of select="$myparam"/> (European Laboratory for Particle Physics: CERN)</xsl:when>
      		<xsl:when test="$myparam.upper='0021'"><xsl:value-of select="$myparam"/> (SOCIETY FOR WORLDWIDE INTERBANK FINANCIAL, TELECOMMUNICATION S.W.I.F.T.)</xsl:when>
      		<xsl:when test="$myparam.upper='0022'"><xsl:value-of select="$myparam"/> (OSF Distributed Computing Object Identification)</xsl:when>
      		<xsl:when test="$myparam.upper='0023'"><xsl:value-of select="$myparam"/> (Nordic University and Research Network: NORDUnet)</xsl:when>
      		<xsl:when test="$myparam.upper='0024'"><xsl:value-of select="$myparam"/> (Digital Equipment Corporation: DEC)</xsl:when>
      		<xsl:when test="$myparam.upper='0025'"><xsl:value-of select="$myparam"/> (OSI ASIA-OCEANIA WORKSHOP)</xsl:when>
      		<xsl:when test="$myparam.upper='0026'"><xsl:value-of select="$myparam"/> (NATO ISO 6523 ICDE coding scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='0027'"><xsl:value-of select="$myparam"/> (Aeronautical Telecommunications Network (ATN))</xsl:when>
      		<xsl:when test="$myparam.upper='0028'"><xsl:value-of select="$myparam"/> (International Standard ISO 6523)</xsl:when>
      		<xsl:when test="$myparam.upper='0029'"><xsl:value-of select="$myparam"/> (The All-Union Classifier of Enterprises and Organisations)</xsl:when>
      		<xsl:when test="$myparam.upper='0030'"><xsl:value-of select="$myparam"/> (AT&amp;T/OSI Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0031'"><xsl:value-of select="$myparam"/> (EDI Partner Identification Code)</xsl:when>
      		<xsl:when test="$myparam.upper='0032'"><xsl:value-of select="$myparam"/> (Telecom Australia)</xsl:when>
      		<xsl:when test="$myparam.upper='0033'"><xsl:value-of select="$myparam"/> (S G W OSI Internetwork)</xsl:when>
      		<xsl:when test="$myparam.upper='0034'"><xsl:value-of select="$myparam"/> (Reuter Open Address Standard)</xsl:when>
      		<xsl:when test="$myparam.upper='0035'"><xsl:value-of select="$myparam"/> (ISO 6523 - ICD)</xsl:when>
      		<xsl:when test="$myparam.upper='0036'"><xsl:value-of select="$myparam"/> (TeleTrust Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0037'"><xsl:value-of select="$myparam"/> (LY-tunnus)</xsl:when>
      		<xsl:when test="$myparam.upper='0038'"><xsl:value-of select="$myparam"/> (The Australian GOSIP Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0039'"><xsl:value-of select="$myparam"/> (The OZ DOD OSI Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0040'"><xsl:value-of select="$myparam"/> (Unilever Group Companies)</xsl:when>
      		<xsl:when test="$myparam.upper='0041'"><xsl:value-of select="$myparam"/> (Citicorp Global Information Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0042'"><xsl:value-of select="$myparam"/> (DBP Telekom Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0043'"><xsl:value-of select="$myparam"/> (HydroNETT)</xsl:when>
      		<xsl:when test="$myparam.upper='0044'"><xsl:value-of select="$myparam"/> (Thai Industrial Standards Institute (TISI))</xsl:when>
      		<xsl:when test="$myparam.upper='0045'"><xsl:value-of select="$myparam"/> (ICI Company Identification System)</xsl:when>
      		<xsl:when test="$myparam.upper='0046'"><xsl:value-of select="$myparam"/> (FUNLOC)</xsl:when>
      		<xsl:when test="$myparam.upper='0047'"><xsl:value-of select="$myparam"/> (BULL ODI/DSA/UNIX Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0048'"><xsl:value-of select="$myparam"/> (OSINZ)</xsl:when>
      		<xsl:when test="$myparam.upper='0049'"><xsl:value-of select="$myparam"/> (Auckland Area Health)</xsl:when>
      		<xsl:when test="$myparam.upper='0050'"><xsl:value-of select="$myparam"/> (Firmenich)</xsl:when>
      		<xsl:when test="$myparam.upper='0051'"><xsl:value-of select="$myparam"/> (AGFA-DIS)</xsl:when>
      		<xsl:when test="$myparam.upper='0052'"><xsl:value-of select="$myparam"/> (Society of Motion Picture and Television Engineers (SMPTE))</xsl:when>
      		<xsl:when test="$myparam.upper='0053'"><xsl:value-of select="$myparam"/> (Migros_Network M_NETOPZ)</xsl:when>
      		<xsl:when test="$myparam.upper='0054'"><xsl:value-of select="$myparam"/> (ISO6523 - ICDPCR)</xsl:when>
      		<xsl:when test="$myparam.upper='0055'"><xsl:value-of select="$myparam"/> (Energy Net)</xsl:when>
      		<xsl:when test="$myparam.upper='0056'"><xsl:value-of select="$myparam"/> (Nokia Object Identifiers (NOI))</xsl:when>
      		<xsl:when test="$myparam.upper='0057'"><xsl:value-of select="$myparam"/> (Saint Gobain)</xsl:when>
      		<xsl:when test="$myparam.upper='0058'"><xsl:value-of select="$myparam"/> (Siemens Corporate Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0059'"><xsl:value-of select="$myparam"/> (DANZNET)</xsl:when>
      		<xsl:when test="$myparam.upper='0060'"><xsl:value-of select="$myparam"/> (Data Universal Numbering System (D-U-N-S Number))</xsl:when>
      		<xsl:when test="$myparam.upper='0061'"><xsl:value-of select="$myparam"/> (SOFFEX OSI)</xsl:when>
      		<xsl:when test="$myparam.upper='0062'"><xsl:value-of select="$myparam"/> (KPN OVN)</xsl:when>
      		<xsl:when test="$myparam.upper='0063'"><xsl:value-of select="$myparam"/> (ascomOSINet)</xsl:when>
      		<xsl:when test="$myparam.upper='0064'"><xsl:value-of select="$myparam"/> (UTC: Uniforme Transport Code)</xsl:when>
      		<xsl:when test="$myparam.upper='0065'"><xsl:value-of select="$myparam"/> (SOLVAY OSI CODING)</xsl:when>
      		<xsl:when test="$myparam.upper='0066'"><xsl:value-of select="$myparam"/> (Roche Corporate Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0067'"><xsl:value-of select="$myparam"/> (ZellwegerOSINet)</xsl:when>
      		<xsl:when test="$myparam.upper='0068'"><xsl:value-of select="$myparam"/> (Intel Corporation OSI)</xsl:when>
      		<xsl:when test="$myparam.upper='0069'"><xsl:value-of select="$myparam"/> (SITA Object Identifier Tree)</xsl:when>
      		<xsl:when test="$myparam.upper='0070'"><xsl:value-of select="$myparam"/> (DaimlerChrysler Corporate Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0071'"><xsl:value-of select="$myparam"/> (LEGO /OSI NETWORK)</xsl:when>
      		<xsl:when test="$myparam.upper='0072'"><xsl:value-of select="$myparam"/> (NAVISTAR/OSI Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0073'"><xsl:value-of select="$myparam"/> (ICD Formatted ATM address)</xsl:when>
      		<xsl:when test="$myparam.upper='0074'"><xsl:value-of select="$myparam"/> (ARINC)</xsl:when>
      		<xsl:when test="$myparam.upper='0075'"><xsl:value-of select="$myparam"/> (Alcanet/Alcatel-Alsthom Corporate Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0076'"><xsl:value-of select="$myparam"/> (Sistema Italiano di Identificazione di ogetti gestito da UNINFO)</xsl:when>
      		<xsl:when test="$myparam.upper='0077'"><xsl:value-of select="$myparam"/> (Sistema Italiano di Indirizzamento di Reti OSI Gestito da UNINFO)</xsl:when>
      		<xsl:when test="$myparam.upper='0078'"><xsl:value-of select="$myparam"/> (Mitel terminal or switching equipment)</xsl:when>
      		<xsl:when test="$myparam.upper='0079'"><xsl:value-of select="$myparam"/> (ATM Forum)</xsl:when>
      		<xsl:when test="$myparam.upper='0080'"><xsl:value-of select="$myparam"/> (UK National Health Service Scheme, (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0081'"><xsl:value-of select="$myparam"/> (International NSAP)</xsl:when>
      		<xsl:when test="$myparam.upper='0082'"><xsl:value-of select="$myparam"/> (Norwegian Telecommunications Authority's, NTA'S, EDI, identifier scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0083'"><xsl:value-of select="$myparam"/> (Advanced Telecommunications Modules Limited, Corporate Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0084'"><xsl:value-of select="$myparam"/> (Athens Chamber of Commerce &amp; Industry Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0085'"><xsl:value-of select="$myparam"/> (Swiss Chambers of Commerce Scheme (EDIRA) compliant)</xsl:when>
      		<xsl:when test="$myparam.upper='0086'"><xsl:value-of select="$myparam"/> (United States Council for International Business (USCIB) Scheme, (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0087'"><xsl:value-of select="$myparam"/> (National Federation of Chambers of Commerce &amp; Industry of Belgium, Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0088'"><xsl:value-of select="$myparam"/> (EAN Location Code)</xsl:when>
      		<xsl:when test="$myparam.upper='0089'"><xsl:value-of select="$myparam"/> (The Association of British Chambers of Commerce Ltd. Scheme, (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0090'"><xsl:value-of select="$myparam"/> (Internet IP addressing - ISO 6523 ICD encoding)</xsl:when>
      		<xsl:when test="$myparam.upper='0091'"><xsl:value-of select="$myparam"/> (Cisco Sysytems / OSI Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0093'"><xsl:value-of select="$myparam"/> (Revenue Canada Business Number Registration (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0094'"><xsl:value-of select="$myparam"/> (DEUTSCHER INDUSTRIE- UND HANDELSTAG (DIHT) Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0095'"><xsl:value-of select="$myparam"/> (Hewlett - Packard Company Internal AM Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0096'"><xsl:value-of select="$myparam"/> (DANISH CHAMBER OF COMMERCE Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0097'"><xsl:value-of select="$myparam"/> (FTI - Ediforum Italia, (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0098'"><xsl:value-of select="$myparam"/> (CHAMBER OF COMMERCE TEL AVIV-JAFFA Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0099'"><xsl:value-of select="$myparam"/> (Siemens Supervisory Systems Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0100'"><xsl:value-of select="$myparam"/> (PNG_ICD Scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='0101'"><xsl:value-of select="$myparam"/> (South African Code Allocation)</xsl:when>
      		<xsl:when test="$myparam.upper='0102'"><xsl:value-of select="$myparam"/> (HEAG)</xsl:when>
      		<xsl:when test="$myparam.upper='0104'"><xsl:value-of select="$myparam"/> (BT - ICD Coding System)</xsl:when>
      		<xsl:when test="$myparam.upper='0105'"><xsl:value-of select="$myparam"/> (Portuguese Chamber of Commerce and Industry Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0106'"><xsl:value-of select="$myparam"/> (Vereniging van Kamers van Koophandel en Fabrieken in Nederland (Association of Chambers of Commerce and Industry in the Netherlands), Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0107'"><xsl:value-of select="$myparam"/> (Association of Swedish Chambers of Commerce and Industry Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0108'"><xsl:value-of select="$myparam"/> (Australian Chambers of Commerce and Industry Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0109'"><xsl:value-of select="$myparam"/> (BellSouth ICD AESA (ATM End System Address))</xsl:when>
      		<xsl:when test="$myparam.upper='0110'"><xsl:value-of select="$myparam"/> (Bell Atlantic)</xsl:when>
      		<xsl:when test="$myparam.upper='0111'"><xsl:value-of select="$myparam"/> (Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0112'"><xsl:value-of select="$myparam"/> (ISO register for Standards producing Organizations)</xsl:when>
      		<xsl:when test="$myparam.upper='0113'"><xsl:value-of select="$myparam"/> (OriginNet)</xsl:when>
      		<xsl:when test="$myparam.upper='0114'"><xsl:value-of select="$myparam"/> (Check Point Software Technologies)</xsl:when>
      		<xsl:when test="$myparam.upper='0115'"><xsl:value-of select="$myparam"/> (Pacific Bell Data Communications Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0116'"><xsl:value-of select="$myparam"/> (PSS Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0117'"><xsl:value-of select="$myparam"/> (STENTOR-ICD CODING SYSTEM)</xsl:when>
      		<xsl:when test="$myparam.upper='0118'"><xsl:value-of select="$myparam"/> (ATM-Network ZN'96)</xsl:when>
      		<xsl:when test="$myparam.upper='0119'"><xsl:value-of select="$myparam"/> (MCI / OSI Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0120'"><xsl:value-of select="$myparam"/> (Advantis)</xsl:when>
      		<xsl:when test="$myparam.upper='0121'"><xsl:value-of select="$myparam"/> (Affable Software Data Interchange Codes)</xsl:when>
      		<xsl:when test="$myparam.upper='0122'"><xsl:value-of select="$myparam"/> (BB-DATA GmbH)</xsl:when>
      		<xsl:when test="$myparam.upper='0123'"><xsl:value-of select="$myparam"/> (BASF Company ATM-Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0124'"><xsl:value-of select="$myparam"/> (IOTA Identifiers for Organizations for Telecommunications Addressing using the ICD system format defined in ISO/IEC 8348)</xsl:when>
      		<xsl:when test="$myparam.upper='0125'"><xsl:value-of select="$myparam"/> (Henkel Corporate Network (H-Net))</xsl:when>
      		<xsl:when test="$myparam.upper='0126'"><xsl:value-of select="$myparam"/> (GTE/OSI Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0127'"><xsl:value-of select="$myparam"/> (Dresdner Bank Corporate Network)</xsl:when>
      		<xsl:when test="$myparam.upper='0128'"><xsl:value-of select="$myparam"/> (BCNR (Swiss Clearing Bank Number))</xsl:when>
      		<xsl:when test="$myparam.upper='0129'"><xsl:value-of select="$myparam"/> (BPI (Swiss Business Partner Identification) code)</xsl:when>
      		<xsl:when test="$myparam.upper='0130'"><xsl:value-of select="$myparam"/> (Directorates of the European Commission)</xsl:when>
      		<xsl:when test="$myparam.upper='0131'"><xsl:value-of select="$myparam"/> (Code for the Identification of National Organizations)</xsl:when>
      		<xsl:when test="$myparam.upper='0132'"><xsl:value-of select="$myparam"/> (Certicom Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0133'"><xsl:value-of select="$myparam"/> (TC68 OID)</xsl:when>
      		<xsl:when test="$myparam.upper='0134'"><xsl:value-of select="$myparam"/> (Infonet Services Corporation)</xsl:when>
      		<xsl:when test="$myparam.upper='0135'"><xsl:value-of select="$myparam"/> (SIA Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0136'"><xsl:value-of select="$myparam"/> (Cable &amp; Wireless Global ATM End-System Address Plan)</xsl:when>
      		<xsl:when test="$myparam.upper='0137'"><xsl:value-of select="$myparam"/> (Global AESA scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='0138'"><xsl:value-of select="$myparam"/> (France Telecom ATM End System Address Plan)</xsl:when>
      		<xsl:when test="$myparam.upper='0139'"><xsl:value-of select="$myparam"/> (Savvis Communications AESA:.)</xsl:when>
      		<xsl:when test="$myparam.upper='0140'"><xsl:value-of select="$myparam"/> (Toshiba Organizations, Partners, And Suppliers' (TOPAS) Code)</xsl:when>
      		<xsl:when test="$myparam.upper='0141'"><xsl:value-of select="$myparam"/> (NATO Commercial and Government Entity system)</xsl:when>
      		<xsl:when test="$myparam.upper='0142'"><xsl:value-of select="$myparam"/> (SECETI Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0143'"><xsl:value-of select="$myparam"/> (EINESTEINet AG)</xsl:when>
      		<xsl:when test="$myparam.upper='0144'"><xsl:value-of select="$myparam"/> (DoDAAC (Department of Defense Activity Address Code))</xsl:when>
      		<xsl:when test="$myparam.upper='0145'"><xsl:value-of select="$myparam"/> (DGCP (Direction Générale de la Comptabilité Publique)administrative accounting identification scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='0146'"><xsl:value-of select="$myparam"/> (DGI (Direction Générale des Impots) code)</xsl:when>
      		<xsl:when test="$myparam.upper='0147'"><xsl:value-of select="$myparam"/> (Standard Company Code)</xsl:when>
      		<xsl:when test="$myparam.upper='0148'"><xsl:value-of select="$myparam"/> (ITU (International Telecommunications Union)Data Network Identification Codes (DNIC))</xsl:when>
      		<xsl:when test="$myparam.upper='0149'"><xsl:value-of select="$myparam"/> (Global Business Identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='0150'"><xsl:value-of select="$myparam"/> (Madge Networks Ltd- ICD ATM Addressing Scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='0151'"><xsl:value-of select="$myparam"/> (Australian Business Number (ABN) Scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='0152'"><xsl:value-of select="$myparam"/> (Edira Scheme Identifier Code)</xsl:when>
      		<xsl:when test="$myparam.upper='0153'"><xsl:value-of select="$myparam"/> (Concert Global Network Services ICD AESA)</xsl:when>
      		<xsl:when test="$myparam.upper='0154'"><xsl:value-of select="$myparam"/> (Identification number of economic subjects: (ICO))</xsl:when>
      		<xsl:when test="$myparam.upper='0155'"><xsl:value-of select="$myparam"/> (Global Crossing AESA (ATM End System Address))</xsl:when>
      		<xsl:when test="$myparam.upper='0156'"><xsl:value-of select="$myparam"/> (AUNA)</xsl:when>
      		<xsl:when test="$myparam.upper='0157'"><xsl:value-of select="$myparam"/> (ATM interconnection with the Dutch KPN Telecom)</xsl:when>
      		<xsl:when test="$myparam.upper='0158'"><xsl:value-of select="$myparam"/> (Identification number of economic subject (ICO) Act on State Statistics of 29 November 2'001, § 27)</xsl:when>
      		<xsl:when test="$myparam.upper='0159'"><xsl:value-of select="$myparam"/> (ACTALIS Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0160'"><xsl:value-of select="$myparam"/> (GTIN - Global Trade Item Number)</xsl:when>
      		<xsl:when test="$myparam.upper='0161'"><xsl:value-of select="$myparam"/> (ECCMA Open Technical Directory)</xsl:when>
      		<xsl:when test="$myparam.upper='0162'"><xsl:value-of select="$myparam"/> (CEN/ISSS Object Identifier Scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='0163'"><xsl:value-of select="$myparam"/> (US-EPA Facility Identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='0164'"><xsl:value-of select="$myparam"/> (TELUS Corporation)</xsl:when>
      		<xsl:when test="$myparam.upper='0165'"><xsl:value-of select="$myparam"/> (FIEIE Object identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0166'"><xsl:value-of select="$myparam"/> (Swissguide Identifier Scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='0167'"><xsl:value-of select="$myparam"/> (Priority Telecom ATM End System Address Plan)</xsl:when>
      		<xsl:when test="$myparam.upper='0168'"><xsl:value-of select="$myparam"/> (Vodafone Ireland OSI Addressing)</xsl:when>
      		<xsl:when test="$myparam.upper='0169'"><xsl:value-of select="$myparam"/> (Swiss Federal Business Identification Number. Central Business names Index (zefix) Identification Number)</xsl:when>
      		<xsl:when test="$myparam.upper='0170'"><xsl:value-of select="$myparam"/> (Teikoku Company Code)</xsl:when>
      		<xsl:when test="$myparam.upper='0171'"><xsl:value-of select="$myparam"/> (Luxembourg CP &amp; CPS (Certification Policy and Certification Practice Statement) Index)</xsl:when>
      		<xsl:when test="$myparam.upper='0172'"><xsl:value-of select="$myparam"/> (Project Group "Lists of Properties" (PROLIST®))</xsl:when>
      		<xsl:when test="$myparam.upper='0173'"><xsl:value-of select="$myparam"/> (eCI@ss)</xsl:when>
      		<xsl:when test="$myparam.upper='0174'"><xsl:value-of select="$myparam"/> (StepNexus)</xsl:when>
      		<xsl:when test="$myparam.upper='0175'"><xsl:value-of select="$myparam"/> (Siemens AG)</xsl:when>
      		<xsl:when test="$myparam.upper='0176'"><xsl:value-of select="$myparam"/> (Paradine GmbH)</xsl:when>
      		<xsl:when test="$myparam.upper='0177'"><xsl:value-of select="$myparam"/> (Odette International Limited)</xsl:when>
      		<xsl:when test="$myparam.upper='0178'"><xsl:value-of select="$myparam"/> (Route1 MobiNET)</xsl:when>
      		<xsl:when test="$myparam.upper='0179'"><xsl:value-of select="$myparam"/> (Penango Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0180'"><xsl:value-of select="$myparam"/> (Lithuanian military PKI)</xsl:when>
      		<xsl:when test="$myparam.upper='0183'"><xsl:value-of select="$myparam"/> (Numéro d'identification suisse des enterprises (IDE), Swiss Unique Business Identification Number (UIDB))</xsl:when>
      		<xsl:when test="$myparam.upper='0184'"><xsl:value-of select="$myparam"/> (DIGSTORG)</xsl:when>
      		<xsl:when test="$myparam.upper='0185'"><xsl:value-of select="$myparam"/> (Perceval Object Code)</xsl:when>
      		<xsl:when test="$myparam.upper='0186'"><xsl:value-of select="$myparam"/> (TrustPoint Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0187'"><xsl:value-of select="$myparam"/> (Amazon Unique Identification Scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='0188'"><xsl:value-of select="$myparam"/> (Corporate Number of The Social Security and Tax Number System)</xsl:when>
      		<xsl:when test="$myparam.upper='0189'"><xsl:value-of select="$myparam"/> (European Business Identifier (EBID))</xsl:when>
      		<xsl:when test="$myparam.upper='0190'"><xsl:value-of select="$myparam"/> (Organisatie Indentificatie Nummer (OIN))</xsl:when>
      		<xsl:when test="$myparam.upper='0191'"><xsl:value-of select="$myparam"/> (Company Code (Estonia))</xsl:when>
      		<xsl:when test="$myparam.upper='0192'"><xsl:value-of select="$myparam"/> (Organisasjonsnummer)</xsl:when>
      		<xsl:when test="$myparam.upper='0193'"><xsl:value-of select="$myparam"/> (UBL.BE Party Identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='0194'"><xsl:value-of select="$myparam"/> (KOIOS Open Technical Dictionary)</xsl:when>
      		<xsl:when test="$myparam.upper='0195'"><xsl:value-of select="$myparam"/> (Singapore Nationwide E-lnvoice Framework)</xsl:when>
      		<xsl:when test="$myparam.upper='0196'"><xsl:value-of select="$myparam"/> (Icelandic identifier - Íslensk kennitala)</xsl:when>
      		<xsl:when test="$myparam.upper='0197'"><xsl:value-of select="$myparam"/> (APPLiA Pl Standard)</xsl:when>
      		<xsl:when test="$myparam.upper='0198'"><xsl:value-of select="$myparam"/> (ERSTORG)</xsl:when>
      		<xsl:when test="$myparam.upper='0199'"><xsl:value-of select="$myparam"/> (Legal Entity Identifier (LEI))</xsl:when>
      		<xsl:when test="$myparam.upper='0200'"><xsl:value-of select="$myparam"/> (Legal entity code (Lithuania))</xsl:when>
      		<xsl:when test="$myparam.upper='0201'"><xsl:value-of select="$myparam"/> (Codice Univoco Unità Organizzativa iPA)</xsl:when>
      		<xsl:when test="$myparam.upper='0202'"><xsl:value-of select="$myparam"/> (Indirizzo di Posta Elettronica Certificata)</xsl:when>
      		<xsl:when test="$myparam.upper='0203'"><xsl:value-of select="$myparam"/> (eDelivery Network Participant identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='0204'"><xsl:value-of select="$myparam"/> (Leitweg-ID)</xsl:when>
      		<xsl:when test="$myparam.upper='0205'"><xsl:value-of select="$myparam"/> (CODDEST)</xsl:when>
      		<xsl:when test="$myparam.upper='0206'"><xsl:value-of select="$myparam"/> (Registre du Commerce et de l’Industrie : RCI)</xsl:when>
      		<xsl:when test="$myparam.upper='0207'"><xsl:value-of select="$myparam"/> (PiLog Ontology Codification Identifier (POCI))</xsl:when>
      		<xsl:when test="$myparam.upper='0208'"><xsl:value-of select="$myparam"/> (Numero d'entreprise / ondernemingsnummer / Unternehmensnummer)</xsl:when>
      		<xsl:when test="$myparam.upper='0209'"><xsl:value-of select="$myparam"/> (GS1 identification keys)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 7143.xsl -->
	<xsl:template name="code.UNTDID.7143">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='AA'"><xsl:value-of select="$myparam"/> (Product version number)</xsl:when>
      		<xsl:when test="$myparam.upper='AB'"><xsl:value-of select="$myparam"/> (Assembly)</xsl:when>
      		<xsl:when test="$myparam.upper='AC'"><xsl:value-of select="$myparam"/> (HIBC (Health Industry Bar Code))</xsl:when>
      		<xsl:when test="$myparam.upper='AD'"><xsl:value-of select="$myparam"/> (Cold roll number)</xsl:when>
      		<xsl:when test="$myparam.upper='AE'"><xsl:value-of select="$myparam"/> (Hot roll number)</xsl:when>
      		<xsl:when test="$myparam.upper='AF'"><xsl:value-of select="$myparam"/> (Slab number)</xsl:when>
      		<xsl:when test="$myparam.upper='AG'"><xsl:value-of select="$myparam"/> (Software revision number)</xsl:when>
      		<xsl:when test="$myparam.upper='AH'"><xsl:value-of select="$myparam"/> (UPC (Universal Product Code) Consumer package code (1-5-5))</xsl:when>
      		<xsl:when test="$myparam.upper='AI'"><xsl:value-of select="$myparam"/> (UPC (Universal Product Code) Consumer package code (1-5-5-1))</xsl:when>
      		<xsl:when test="$myparam.upper='AJ'"><xsl:value-of select="$myparam"/> (Sample number)</xsl:when>
      		<xsl:when test="$myparam.upper='AK'"><xsl:value-of select="$myparam"/> (Pack number)</xsl:when>
      		<xsl:when test="$myparam.upper='AL'"><xsl:value-of select="$myparam"/> (UPC (Universal Product Code) Shipping container code (1-2-5-5))</xsl:when>
      		<xsl:when test="$myparam.upper='AM'"><xsl:value-of select="$myparam"/> (UPC (Universal Product Code)/EAN (European article number) Shipping container code (1-2-5-5-1))</xsl:when>
      		<xsl:when test="$myparam.upper='AN'"><xsl:value-of select="$myparam"/> (UPC (Universal Product Code) suffix)</xsl:when>
      		<xsl:when test="$myparam.upper='AO'"><xsl:value-of select="$myparam"/> (State label code)</xsl:when>
      		<xsl:when test="$myparam.upper='AP'"><xsl:value-of select="$myparam"/> (Heat number)</xsl:when>
      		<xsl:when test="$myparam.upper='AQ'"><xsl:value-of select="$myparam"/> (Coupon number)</xsl:when>
      		<xsl:when test="$myparam.upper='AR'"><xsl:value-of select="$myparam"/> (Resource number)</xsl:when>
      		<xsl:when test="$myparam.upper='AS'"><xsl:value-of select="$myparam"/> (Work task number)</xsl:when>
      		<xsl:when test="$myparam.upper='AT'"><xsl:value-of select="$myparam"/> (Price look up number)</xsl:when>
      		<xsl:when test="$myparam.upper='AU'"><xsl:value-of select="$myparam"/> (NSN (North Atlantic Treaty Organization Stock Number))</xsl:when>
      		<xsl:when test="$myparam.upper='AV'"><xsl:value-of select="$myparam"/> (Refined product code)</xsl:when>
      		<xsl:when test="$myparam.upper='AW'"><xsl:value-of select="$myparam"/> (Exhibit)</xsl:when>
      		<xsl:when test="$myparam.upper='AX'"><xsl:value-of select="$myparam"/> (End item)</xsl:when>
      		<xsl:when test="$myparam.upper='AY'"><xsl:value-of select="$myparam"/> (Federal supply classification)</xsl:when>
      		<xsl:when test="$myparam.upper='AZ'"><xsl:value-of select="$myparam"/> (Engineering data list)</xsl:when>
      		<xsl:when test="$myparam.upper='BA'"><xsl:value-of select="$myparam"/> (Milestone event number)</xsl:when>
      		<xsl:when test="$myparam.upper='BB'"><xsl:value-of select="$myparam"/> (Lot number)</xsl:when>
      		<xsl:when test="$myparam.upper='BC'"><xsl:value-of select="$myparam"/> (National drug code 4-4-2 format)</xsl:when>
      		<xsl:when test="$myparam.upper='BD'"><xsl:value-of select="$myparam"/> (National drug code 5-3-2 format)</xsl:when>
      		<xsl:when test="$myparam.upper='BE'"><xsl:value-of select="$myparam"/> (National drug code 5-4-1 format)</xsl:when>
      		<xsl:when test="$myparam.upper='BF'"><xsl:value-of select="$myparam"/> (National drug code 5-4-2 format)</xsl:when>
      		<xsl:when test="$myparam.upper='BG'"><xsl:value-of select="$myparam"/> (National drug code)</xsl:when>
      		<xsl:when test="$myparam.upper='BH'"><xsl:value-of select="$myparam"/> (Part number)</xsl:when>
      		<xsl:when test="$myparam.upper='BI'"><xsl:value-of select="$myparam"/> (Local Stock Number (LSN))</xsl:when>
      		<xsl:when test="$myparam.upper='BJ'"><xsl:value-of select="$myparam"/> (Next higher assembly number)</xsl:when>
      		<xsl:when test="$myparam.upper='BK'"><xsl:value-of select="$myparam"/> (Data category)</xsl:when>
      		<xsl:when test="$myparam.upper='BL'"><xsl:value-of select="$myparam"/> (Control number)</xsl:when>
      		<xsl:when test="$myparam.upper='BM'"><xsl:value-of select="$myparam"/> (Special material identification code)</xsl:when>
      		<xsl:when test="$myparam.upper='BN'"><xsl:value-of select="$myparam"/> (Locally assigned control number)</xsl:when>
      		<xsl:when test="$myparam.upper='BO'"><xsl:value-of select="$myparam"/> (Buyer's colour)</xsl:when>
      		<xsl:when test="$myparam.upper='BP'"><xsl:value-of select="$myparam"/> (Buyer's part number)</xsl:when>
      		<xsl:when test="$myparam.upper='BQ'"><xsl:value-of select="$myparam"/> (Variable measure product code)</xsl:when>
      		<xsl:when test="$myparam.upper='BR'"><xsl:value-of select="$myparam"/> (Financial phase)</xsl:when>
      		<xsl:when test="$myparam.upper='BS'"><xsl:value-of select="$myparam"/> (Contract breakdown)</xsl:when>
      		<xsl:when test="$myparam.upper='BT'"><xsl:value-of select="$myparam"/> (Technical phase)</xsl:when>
      		<xsl:when test="$myparam.upper='BU'"><xsl:value-of select="$myparam"/> (Dye lot number)</xsl:when>
      		<xsl:when test="$myparam.upper='BV'"><xsl:value-of select="$myparam"/> (Daily statement of activities)</xsl:when>
      		<xsl:when test="$myparam.upper='BW'"><xsl:value-of select="$myparam"/> (Periodical statement of activities within a bilaterally agreed time period)</xsl:when>
      		<xsl:when test="$myparam.upper='BX'"><xsl:value-of select="$myparam"/> (Calendar week statement of activities)</xsl:when>
      		<xsl:when test="$myparam.upper='BY'"><xsl:value-of select="$myparam"/> (Calendar month statement of activities)</xsl:when>
      		<xsl:when test="$myparam.upper='BZ'"><xsl:value-of select="$myparam"/> (Original equipment number)</xsl:when>
      		<xsl:when test="$myparam.upper='CC'"><xsl:value-of select="$myparam"/> (Industry commodity code)</xsl:when>
      		<xsl:when test="$myparam.upper='CG'"><xsl:value-of select="$myparam"/> (Commodity grouping)</xsl:when>
      		<xsl:when test="$myparam.upper='CL'"><xsl:value-of select="$myparam"/> (Colour number)</xsl:when>
      		<xsl:when test="$myparam.upper='CR'"><xsl:value-of select="$myparam"/> (Contract number)</xsl:when>
      		<xsl:when test="$myparam.upper='CV'"><xsl:value-of select="$myparam"/> (Customs article number)</xsl:when>
      		<xsl:when test="$myparam.upper='DR'"><xsl:value-of select="$myparam"/> (Drawing revision number)</xsl:when>
      		<xsl:when test="$myparam.upper='DW'"><xsl:value-of select="$myparam"/> (Drawing)</xsl:when>
      		<xsl:when test="$myparam.upper='EC'"><xsl:value-of select="$myparam"/> (Engineering change level)</xsl:when>
      		<xsl:when test="$myparam.upper='EF'"><xsl:value-of select="$myparam"/> (Material code)</xsl:when>
      		<xsl:when test="$myparam.upper='EN'"><xsl:value-of select="$myparam"/> (International Article Numbering Association (EAN))</xsl:when>
      		<xsl:when test="$myparam.upper='FS'"><xsl:value-of select="$myparam"/> (Fish species)</xsl:when>
      		<xsl:when test="$myparam.upper='GB'"><xsl:value-of select="$myparam"/> (Buyer's internal product group code)</xsl:when>
      		<xsl:when test="$myparam.upper='GN'"><xsl:value-of select="$myparam"/> (National product group code)</xsl:when>
      		<xsl:when test="$myparam.upper='GS'"><xsl:value-of select="$myparam"/> (General specification number)</xsl:when>
      		<xsl:when test="$myparam.upper='HS'"><xsl:value-of select="$myparam"/> (Harmonised system)</xsl:when>
      		<xsl:when test="$myparam.upper='IB'"><xsl:value-of select="$myparam"/> (ISBN (International Standard Book Number))</xsl:when>
      		<xsl:when test="$myparam.upper='IN'"><xsl:value-of select="$myparam"/> (Buyer's item number)</xsl:when>
      		<xsl:when test="$myparam.upper='IS'"><xsl:value-of select="$myparam"/> (ISSN (International Standard Serial Number))</xsl:when>
      		<xsl:when test="$myparam.upper='IT'"><xsl:value-of select="$myparam"/> (Buyer's style number)</xsl:when>
      		<xsl:when test="$myparam.upper='IZ'"><xsl:value-of select="$myparam"/> (Buyer's size code)</xsl:when>
      		<xsl:when test="$myparam.upper='MA'"><xsl:value-of select="$myparam"/> (Machine number)</xsl:when>
      		<xsl:when test="$myparam.upper='MF'"><xsl:value-of select="$myparam"/> (Manufacturer's (producer's) article number)</xsl:when>
      		<xsl:when test="$myparam.upper='MN'"><xsl:value-of select="$myparam"/> (Model number)</xsl:when>
      		<xsl:when test="$myparam.upper='MP'"><xsl:value-of select="$myparam"/> (Product/service identification number)</xsl:when>
      		<xsl:when test="$myparam.upper='NB'"><xsl:value-of select="$myparam"/> (Batch number)</xsl:when>
      		<xsl:when test="$myparam.upper='ON'"><xsl:value-of select="$myparam"/> (Customer order number)</xsl:when>
      		<xsl:when test="$myparam.upper='PD'"><xsl:value-of select="$myparam"/> (Part number description)</xsl:when>
      		<xsl:when test="$myparam.upper='PL'"><xsl:value-of select="$myparam"/> (Purchaser's order line number)</xsl:when>
      		<xsl:when test="$myparam.upper='PO'"><xsl:value-of select="$myparam"/> (Purchase order number)</xsl:when>
      		<xsl:when test="$myparam.upper='PV'"><xsl:value-of select="$myparam"/> (Promotional variant number)</xsl:when>
      		<xsl:when test="$myparam.upper='QS'"><xsl:value-of select="$myparam"/> (Buyer's qualifier for size)</xsl:when>
      		<xsl:when test="$myparam.upper='RC'"><xsl:value-of select="$myparam"/> (Returnable container number)</xsl:when>
      		<xsl:when test="$myparam.upper='RN'"><xsl:value-of select="$myparam"/> (Release number)</xsl:when>
      		<xsl:when test="$myparam.upper='RU'"><xsl:value-of select="$myparam"/> (Run number)</xsl:when>
      		<xsl:when test="$myparam.upper='RY'"><xsl:value-of select="$myparam"/> (Record keeping of model year)</xsl:when>
      		<xsl:when test="$myparam.upper='SA'"><xsl:value-of select="$myparam"/> (Supplier's article number)</xsl:when>
      		<xsl:when test="$myparam.upper='SG'"><xsl:value-of select="$myparam"/> (Standard group of products (mixed assortment))</xsl:when>
      		<xsl:when test="$myparam.upper='SK'"><xsl:value-of select="$myparam"/> (SKU (Stock keeping unit))</xsl:when>
      		<xsl:when test="$myparam.upper='SN'"><xsl:value-of select="$myparam"/> (Serial number)</xsl:when>
      		<xsl:when test="$myparam.upper='SRS'"><xsl:value-of select="$myparam"/> (RSK number)</xsl:when>
      		<xsl:when test="$myparam.upper='SRT'"><xsl:value-of select="$myparam"/> (IFLS (Institut Francais du Libre Service) 5 digit product classification code)</xsl:when>
      		<xsl:when test="$myparam.upper='SRU'"><xsl:value-of select="$myparam"/> (IFLS (Institut Francais du Libre Service) 9 digit product classification code)</xsl:when>
      		<xsl:when test="$myparam.upper='SRV'"><xsl:value-of select="$myparam"/> (GS1 Global Trade Item Number)</xsl:when>
      		<xsl:when test="$myparam.upper='SRW'"><xsl:value-of select="$myparam"/> (EDIS (Energy Data Identification System))</xsl:when>
      		<xsl:when test="$myparam.upper='SRX'"><xsl:value-of select="$myparam"/> (Slaughter number)</xsl:when>
      		<xsl:when test="$myparam.upper='SRY'"><xsl:value-of select="$myparam"/> (Official animal number)</xsl:when>
      		<xsl:when test="$myparam.upper='SRZ'"><xsl:value-of select="$myparam"/> (Harmonized tariff schedule)</xsl:when>
      		<xsl:when test="$myparam.upper='SS'"><xsl:value-of select="$myparam"/> (Supplier's supplier article number)</xsl:when>
      		<xsl:when test="$myparam.upper='SSA'"><xsl:value-of select="$myparam"/> (46 Level DOT Code)</xsl:when>
      		<xsl:when test="$myparam.upper='SSB'"><xsl:value-of select="$myparam"/> (Airline Tariff 6D)</xsl:when>
      		<xsl:when test="$myparam.upper='SSC'"><xsl:value-of select="$myparam"/> (Title 49 Code of Federal Regulations)</xsl:when>
      		<xsl:when test="$myparam.upper='SSD'"><xsl:value-of select="$myparam"/> (International Civil Aviation Administration code)</xsl:when>
      		<xsl:when test="$myparam.upper='SSE'"><xsl:value-of select="$myparam"/> (Hazardous Materials ID DOT)</xsl:when>
      		<xsl:when test="$myparam.upper='SSF'"><xsl:value-of select="$myparam"/> (Endorsement)</xsl:when>
      		<xsl:when test="$myparam.upper='SSG'"><xsl:value-of select="$myparam"/> (Air Force Regulation 71-4)</xsl:when>
      		<xsl:when test="$myparam.upper='SSH'"><xsl:value-of select="$myparam"/> (Breed)</xsl:when>
      		<xsl:when test="$myparam.upper='SSI'"><xsl:value-of select="$myparam"/> (Chemical Abstract Service (CAS) registry number)</xsl:when>
      		<xsl:when test="$myparam.upper='SSJ'"><xsl:value-of select="$myparam"/> (Engine model designation)</xsl:when>
      		<xsl:when test="$myparam.upper='SSK'"><xsl:value-of select="$myparam"/> (Institutional Meat Purchase Specifications (IMPS) Number)</xsl:when>
      		<xsl:when test="$myparam.upper='SSL'"><xsl:value-of select="$myparam"/> (Price Look-Up code (PLU))</xsl:when>
      		<xsl:when test="$myparam.upper='SSM'"><xsl:value-of select="$myparam"/> (International Maritime Organization (IMO) Code)</xsl:when>
      		<xsl:when test="$myparam.upper='SSN'"><xsl:value-of select="$myparam"/> (Bureau of Explosives 600-A (rail))</xsl:when>
      		<xsl:when test="$myparam.upper='SSO'"><xsl:value-of select="$myparam"/> (United Nations Dangerous Goods List)</xsl:when>
      		<xsl:when test="$myparam.upper='SSP'"><xsl:value-of select="$myparam"/> (International Code of Botanical Nomenclature (ICBN))</xsl:when>
      		<xsl:when test="$myparam.upper='SSQ'"><xsl:value-of select="$myparam"/> (International Code of Zoological Nomenclature (ICZN))</xsl:when>
      		<xsl:when test="$myparam.upper='SSR'"><xsl:value-of select="$myparam"/> (International Code of Nomenclature for Cultivated Plants (ICNCP))</xsl:when>
      		<xsl:when test="$myparam.upper='SSS'"><xsl:value-of select="$myparam"/> (Distributor’s article identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='SST'"><xsl:value-of select="$myparam"/> (Norwegian Classification system ENVA)</xsl:when>
      		<xsl:when test="$myparam.upper='SSU'"><xsl:value-of select="$myparam"/> (Supplier assigned classification)</xsl:when>
      		<xsl:when test="$myparam.upper='SSV'"><xsl:value-of select="$myparam"/> (Mexican classification system AMECE)</xsl:when>
      		<xsl:when test="$myparam.upper='SSW'"><xsl:value-of select="$myparam"/> (German classification system CCG)</xsl:when>
      		<xsl:when test="$myparam.upper='SSX'"><xsl:value-of select="$myparam"/> (Finnish classification system EANFIN)</xsl:when>
      		<xsl:when test="$myparam.upper='SSY'"><xsl:value-of select="$myparam"/> (Canadian classification system ICC)</xsl:when>
      		<xsl:when test="$myparam.upper='SSZ'"><xsl:value-of select="$myparam"/> (French classification system IFLS5)</xsl:when>
      		<xsl:when test="$myparam.upper='ST'"><xsl:value-of select="$myparam"/> (Style number)</xsl:when>
      		<xsl:when test="$myparam.upper='STA'"><xsl:value-of select="$myparam"/> (Dutch classification system CBL)</xsl:when>
      		<xsl:when test="$myparam.upper='STB'"><xsl:value-of select="$myparam"/> (Japanese classification system JICFS)</xsl:when>
      		<xsl:when test="$myparam.upper='STC'"><xsl:value-of select="$myparam"/> (European Union dairy subsidy eligibility classification)</xsl:when>
      		<xsl:when test="$myparam.upper='STD'"><xsl:value-of select="$myparam"/> (GS1 Spain classification system)</xsl:when>
      		<xsl:when test="$myparam.upper='STE'"><xsl:value-of select="$myparam"/> (GS1 Poland classification system)</xsl:when>
      		<xsl:when test="$myparam.upper='STF'"><xsl:value-of select="$myparam"/> (Federal Agency on Technical Regulating and Metrology of the Russian Federation)</xsl:when>
      		<xsl:when test="$myparam.upper='STG'"><xsl:value-of select="$myparam"/> (Efficient Consumer Response (ECR) Austria classification system)</xsl:when>
      		<xsl:when test="$myparam.upper='STH'"><xsl:value-of select="$myparam"/> (GS1 Italy classification system)</xsl:when>
      		<xsl:when test="$myparam.upper='STI'"><xsl:value-of select="$myparam"/> (CPV (Common Procurement Vocabulary))</xsl:when>
      		<xsl:when test="$myparam.upper='STJ'"><xsl:value-of select="$myparam"/> (IFDA (International Foodservice Distributors Association))</xsl:when>
      		<xsl:when test="$myparam.upper='STK'"><xsl:value-of select="$myparam"/> (AHFS (American Hospital Formulary Service) pharmacologic - therapeutic classification)</xsl:when>
      		<xsl:when test="$myparam.upper='STL'"><xsl:value-of select="$myparam"/> (ATC (Anatomical Therapeutic Chemical) classification system)</xsl:when>
      		<xsl:when test="$myparam.upper='STM'"><xsl:value-of select="$myparam"/> (CLADIMED (Classification des Dispositifs Médicaux))</xsl:when>
      		<xsl:when test="$myparam.upper='STN'"><xsl:value-of select="$myparam"/> (CMDR (Canadian Medical Device Regulations) classification system)</xsl:when>
      		<xsl:when test="$myparam.upper='STO'"><xsl:value-of select="$myparam"/> (CNDM (Classificazione Nazionale dei Dispositivi Medici))</xsl:when>
      		<xsl:when test="$myparam.upper='STP'"><xsl:value-of select="$myparam"/> (UK DM&amp;D (Dictionary of Medicines &amp; Devices) standard coding scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='STQ'"><xsl:value-of select="$myparam"/> (eCl@ss)</xsl:when>
      		<xsl:when test="$myparam.upper='STR'"><xsl:value-of select="$myparam"/> (EDMA (European Diagnostic Manufacturers Association) Products Classification)</xsl:when>
      		<xsl:when test="$myparam.upper='STS'"><xsl:value-of select="$myparam"/> (EGAR (European Generic Article Register))</xsl:when>
      		<xsl:when test="$myparam.upper='STT'"><xsl:value-of select="$myparam"/> (GMDN (Global Medical Devices Nomenclature))</xsl:when>
      		<xsl:when test="$myparam.upper='STU'"><xsl:value-of select="$myparam"/> (GPI (Generic Product Identifier))</xsl:when>
      		<xsl:when test="$myparam.upper='STV'"><xsl:value-of select="$myparam"/> (HCPCS (Healthcare Common Procedure Coding System))</xsl:when>
      		<xsl:when test="$myparam.upper='STW'"><xsl:value-of select="$myparam"/> (ICPS (International Classification for Patient Safety))</xsl:when>
      		<xsl:when test="$myparam.upper='STX'"><xsl:value-of select="$myparam"/> (MedDRA (Medical Dictionary for Regulatory Activities))</xsl:when>
      		<xsl:when test="$myparam.upper='STY'"><xsl:value-of select="$myparam"/> (Medical Columbus)</xsl:when>
      		<xsl:when test="$myparam.upper='STZ'"><xsl:value-of select="$myparam"/> (NAPCS (North American Product Classification System))</xsl:when>
      		<xsl:when test="$myparam.upper='SUA'"><xsl:value-of select="$myparam"/> (NHS (National Health Services) eClass)</xsl:when>
      		<xsl:when test="$myparam.upper='SUB'"><xsl:value-of select="$myparam"/> (US FDA (Food and Drug Administration) Product Code Classification Database)</xsl:when>
      		<xsl:when test="$myparam.upper='SUC'"><xsl:value-of select="$myparam"/> (SNOMED CT (Systematized Nomenclature of Medicine-Clinical Terms))</xsl:when>
      		<xsl:when test="$myparam.upper='SUD'"><xsl:value-of select="$myparam"/> (UMDNS (Universal Medical Device Nomenclature System))</xsl:when>
      		<xsl:when test="$myparam.upper='SUE'"><xsl:value-of select="$myparam"/> (GS1 Global Returnable Asset Identifier, non-serialised)</xsl:when>
      		<xsl:when test="$myparam.upper='SUF'"><xsl:value-of select="$myparam"/> (IMEI)</xsl:when>
      		<xsl:when test="$myparam.upper='SUG'"><xsl:value-of select="$myparam"/> (Waste Type (EMSA))</xsl:when>
      		<xsl:when test="$myparam.upper='SUH'"><xsl:value-of select="$myparam"/> (Ship's store classification type)</xsl:when>
      		<xsl:when test="$myparam.upper='SUI'"><xsl:value-of select="$myparam"/> (Emergency fire code)</xsl:when>
      		<xsl:when test="$myparam.upper='SUJ'"><xsl:value-of select="$myparam"/> (Emergency spillage code)</xsl:when>
      		<xsl:when test="$myparam.upper='SUK'"><xsl:value-of select="$myparam"/> (IMDG packing group)</xsl:when>
      		<xsl:when test="$myparam.upper='SUL'"><xsl:value-of select="$myparam"/> (MARPOL Code IBC)</xsl:when>
      		<xsl:when test="$myparam.upper='SUM'"><xsl:value-of select="$myparam"/> (IMDG subsidiary risk class)</xsl:when>
      		<xsl:when test="$myparam.upper='TG'"><xsl:value-of select="$myparam"/> (Transport group number)</xsl:when>
      		<xsl:when test="$myparam.upper='TSN'"><xsl:value-of select="$myparam"/> (Taxonomic Serial Number)</xsl:when>
      		<xsl:when test="$myparam.upper='TSO'"><xsl:value-of select="$myparam"/> (IMDG main hazard class)</xsl:when>
      		<xsl:when test="$myparam.upper='TSP'"><xsl:value-of select="$myparam"/> (EU Combined Nomenclature)</xsl:when>
      		<xsl:when test="$myparam.upper='TSQ'"><xsl:value-of select="$myparam"/> (Therapeutic classification number)</xsl:when>
      		<xsl:when test="$myparam.upper='TSR'"><xsl:value-of select="$myparam"/> (European Waste Catalogue)</xsl:when>
      		<xsl:when test="$myparam.upper='TSS'"><xsl:value-of select="$myparam"/> (Price grouping code)</xsl:when>
      		<xsl:when test="$myparam.upper='TST'"><xsl:value-of select="$myparam"/> (UNSPSC)</xsl:when>
      		<xsl:when test="$myparam.upper='UA'"><xsl:value-of select="$myparam"/> (Ultimate customer's article number)</xsl:when>
      		<xsl:when test="$myparam.upper='UP'"><xsl:value-of select="$myparam"/> (UPC (Universal product code))</xsl:when>
      		<xsl:when test="$myparam.upper='VN'"><xsl:value-of select="$myparam"/> (Vendor item number)</xsl:when>
      		<xsl:when test="$myparam.upper='VP'"><xsl:value-of select="$myparam"/> (Vendor's (seller's) part number)</xsl:when>
      		<xsl:when test="$myparam.upper='VS'"><xsl:value-of select="$myparam"/> (Vendor's supplemental item number)</xsl:when>
      		<xsl:when test="$myparam.upper='VX'"><xsl:value-of select="$myparam"/> (Vendor specification number)</xsl:when>
      		<xsl:when test="$myparam.upper='ZZZ'"><xsl:value-of select="$myparam"/> (Mutually defined)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from 7161.xsl -->
	<xsl:template name="code.UNTDID.7161">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='AA'"><xsl:value-of select="$myparam"/> (Advertising)</xsl:when>
      		<xsl:when test="$myparam.upper='AAA'"><xsl:value-of select="$myparam"/> (Telecommunication)</xsl:when>
      		<xsl:when test="$myparam.upper='AAC'"><xsl:value-of select="$myparam"/> (Technical modification)</xsl:when>
      		<xsl:when test="$myparam.upper='AAD'"><xsl:value-of select="$myparam"/> (Job-order production)</xsl:when>
      		<xsl:when test="$myparam.upper='AAE'"><xsl:value-of select="$myparam"/> (Outlays)</xsl:when>
      		<xsl:when test="$myparam.upper='AAF'"><xsl:value-of select="$myparam"/> (Off-premises)</xsl:when>
      		<xsl:when test="$myparam.upper='AAH'"><xsl:value-of select="$myparam"/> (Additional processing)</xsl:when>
      		<xsl:when test="$myparam.upper='AAI'"><xsl:value-of select="$myparam"/> (Attesting)</xsl:when>
      		<xsl:when test="$myparam.upper='AAS'"><xsl:value-of select="$myparam"/> (Acceptance)</xsl:when>
      		<xsl:when test="$myparam.upper='AAT'"><xsl:value-of select="$myparam"/> (Rush delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='AAV'"><xsl:value-of select="$myparam"/> (Special construction)</xsl:when>
      		<xsl:when test="$myparam.upper='AAY'"><xsl:value-of select="$myparam"/> (Airport facilities)</xsl:when>
      		<xsl:when test="$myparam.upper='AAZ'"><xsl:value-of select="$myparam"/> (Concession)</xsl:when>
      		<xsl:when test="$myparam.upper='ABA'"><xsl:value-of select="$myparam"/> (Compulsory storage)</xsl:when>
      		<xsl:when test="$myparam.upper='ABB'"><xsl:value-of select="$myparam"/> (Fuel removal)</xsl:when>
      		<xsl:when test="$myparam.upper='ABC'"><xsl:value-of select="$myparam"/> (Into plane)</xsl:when>
      		<xsl:when test="$myparam.upper='ABD'"><xsl:value-of select="$myparam"/> (Overtime)</xsl:when>
      		<xsl:when test="$myparam.upper='ABF'"><xsl:value-of select="$myparam"/> (Tooling)</xsl:when>
      		<xsl:when test="$myparam.upper='ABK'"><xsl:value-of select="$myparam"/> (Miscellaneous)</xsl:when>
      		<xsl:when test="$myparam.upper='ABL'"><xsl:value-of select="$myparam"/> (Additional packaging)</xsl:when>
      		<xsl:when test="$myparam.upper='ABN'"><xsl:value-of select="$myparam"/> (Dunnage)</xsl:when>
      		<xsl:when test="$myparam.upper='ABR'"><xsl:value-of select="$myparam"/> (Containerisation)</xsl:when>
      		<xsl:when test="$myparam.upper='ABS'"><xsl:value-of select="$myparam"/> (Carton packing)</xsl:when>
      		<xsl:when test="$myparam.upper='ABT'"><xsl:value-of select="$myparam"/> (Hessian wrapped)</xsl:when>
      		<xsl:when test="$myparam.upper='ABU'"><xsl:value-of select="$myparam"/> (Polyethylene wrap packing)</xsl:when>
      		<xsl:when test="$myparam.upper='ACF'"><xsl:value-of select="$myparam"/> (Miscellaneous treatment)</xsl:when>
      		<xsl:when test="$myparam.upper='ACG'"><xsl:value-of select="$myparam"/> (Enamelling treatment)</xsl:when>
      		<xsl:when test="$myparam.upper='ACH'"><xsl:value-of select="$myparam"/> (Heat treatment)</xsl:when>
      		<xsl:when test="$myparam.upper='ACI'"><xsl:value-of select="$myparam"/> (Plating treatment)</xsl:when>
      		<xsl:when test="$myparam.upper='ACJ'"><xsl:value-of select="$myparam"/> (Painting)</xsl:when>
      		<xsl:when test="$myparam.upper='ACK'"><xsl:value-of select="$myparam"/> (Polishing)</xsl:when>
      		<xsl:when test="$myparam.upper='ACL'"><xsl:value-of select="$myparam"/> (Priming)</xsl:when>
      		<xsl:when test="$myparam.upper='ACM'"><xsl:value-of select="$myparam"/> (Preservation treatment)</xsl:when>
      		<xsl:when test="$myparam.upper='ACS'"><xsl:value-of select="$myparam"/> (Fitting)</xsl:when>
      		<xsl:when test="$myparam.upper='ADC'"><xsl:value-of select="$myparam"/> (Consolidation)</xsl:when>
      		<xsl:when test="$myparam.upper='ADE'"><xsl:value-of select="$myparam"/> (Bill of lading)</xsl:when>
      		<xsl:when test="$myparam.upper='ADJ'"><xsl:value-of select="$myparam"/> (Airbag)</xsl:when>
      		<xsl:when test="$myparam.upper='ADK'"><xsl:value-of select="$myparam"/> (Transfer)</xsl:when>
      		<xsl:when test="$myparam.upper='ADL'"><xsl:value-of select="$myparam"/> (Slipsheet)</xsl:when>
      		<xsl:when test="$myparam.upper='ADM'"><xsl:value-of select="$myparam"/> (Binding)</xsl:when>
      		<xsl:when test="$myparam.upper='ADN'"><xsl:value-of select="$myparam"/> (Repair or replacement of broken returnable package)</xsl:when>
      		<xsl:when test="$myparam.upper='ADO'"><xsl:value-of select="$myparam"/> (Efficient logistics)</xsl:when>
      		<xsl:when test="$myparam.upper='ADP'"><xsl:value-of select="$myparam"/> (Merchandising)</xsl:when>
      		<xsl:when test="$myparam.upper='ADQ'"><xsl:value-of select="$myparam"/> (Product mix)</xsl:when>
      		<xsl:when test="$myparam.upper='ADR'"><xsl:value-of select="$myparam"/> (Other services)</xsl:when>
      		<xsl:when test="$myparam.upper='ADT'"><xsl:value-of select="$myparam"/> (Pick-up)</xsl:when>
      		<xsl:when test="$myparam.upper='ADW'"><xsl:value-of select="$myparam"/> (Chronic illness)</xsl:when>
      		<xsl:when test="$myparam.upper='ADY'"><xsl:value-of select="$myparam"/> (New product introduction)</xsl:when>
      		<xsl:when test="$myparam.upper='ADZ'"><xsl:value-of select="$myparam"/> (Direct delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='AEA'"><xsl:value-of select="$myparam"/> (Diversion)</xsl:when>
      		<xsl:when test="$myparam.upper='AEB'"><xsl:value-of select="$myparam"/> (Disconnect)</xsl:when>
      		<xsl:when test="$myparam.upper='AEC'"><xsl:value-of select="$myparam"/> (Distribution)</xsl:when>
      		<xsl:when test="$myparam.upper='AED'"><xsl:value-of select="$myparam"/> (Handling of hazardous cargo)</xsl:when>
      		<xsl:when test="$myparam.upper='AEF'"><xsl:value-of select="$myparam"/> (Rents and leases)</xsl:when>
      		<xsl:when test="$myparam.upper='AEH'"><xsl:value-of select="$myparam"/> (Location differential)</xsl:when>
      		<xsl:when test="$myparam.upper='AEI'"><xsl:value-of select="$myparam"/> (Aircraft refueling)</xsl:when>
      		<xsl:when test="$myparam.upper='AEJ'"><xsl:value-of select="$myparam"/> (Fuel shipped into storage)</xsl:when>
      		<xsl:when test="$myparam.upper='AEK'"><xsl:value-of select="$myparam"/> (Cash on delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='AEL'"><xsl:value-of select="$myparam"/> (Small order processing service)</xsl:when>
      		<xsl:when test="$myparam.upper='AEM'"><xsl:value-of select="$myparam"/> (Clerical or administrative services)</xsl:when>
      		<xsl:when test="$myparam.upper='AEN'"><xsl:value-of select="$myparam"/> (Guarantee)</xsl:when>
      		<xsl:when test="$myparam.upper='AEO'"><xsl:value-of select="$myparam"/> (Collection and recycling)</xsl:when>
      		<xsl:when test="$myparam.upper='AEP'"><xsl:value-of select="$myparam"/> (Copyright fee collection)</xsl:when>
      		<xsl:when test="$myparam.upper='AES'"><xsl:value-of select="$myparam"/> (Veterinary inspection service)</xsl:when>
      		<xsl:when test="$myparam.upper='AET'"><xsl:value-of select="$myparam"/> (Pensioner service)</xsl:when>
      		<xsl:when test="$myparam.upper='AEU'"><xsl:value-of select="$myparam"/> (Medicine free pass holder)</xsl:when>
      		<xsl:when test="$myparam.upper='AEV'"><xsl:value-of select="$myparam"/> (Environmental protection service)</xsl:when>
      		<xsl:when test="$myparam.upper='AEW'"><xsl:value-of select="$myparam"/> (Environmental clean-up service)</xsl:when>
      		<xsl:when test="$myparam.upper='AEX'"><xsl:value-of select="$myparam"/> (National cheque processing service outside account area)</xsl:when>
      		<xsl:when test="$myparam.upper='AEY'"><xsl:value-of select="$myparam"/> (National payment service outside account area)</xsl:when>
      		<xsl:when test="$myparam.upper='AEZ'"><xsl:value-of select="$myparam"/> (National payment service within account area)</xsl:when>
      		<xsl:when test="$myparam.upper='AJ'"><xsl:value-of select="$myparam"/> (Adjustments)</xsl:when>
      		<xsl:when test="$myparam.upper='AU'"><xsl:value-of select="$myparam"/> (Authentication)</xsl:when>
      		<xsl:when test="$myparam.upper='CA'"><xsl:value-of select="$myparam"/> (Cataloguing)</xsl:when>
      		<xsl:when test="$myparam.upper='CAB'"><xsl:value-of select="$myparam"/> (Cartage)</xsl:when>
      		<xsl:when test="$myparam.upper='CAD'"><xsl:value-of select="$myparam"/> (Certification)</xsl:when>
      		<xsl:when test="$myparam.upper='CAE'"><xsl:value-of select="$myparam"/> (Certificate of conformance)</xsl:when>
      		<xsl:when test="$myparam.upper='CAF'"><xsl:value-of select="$myparam"/> (Certificate of origin)</xsl:when>
      		<xsl:when test="$myparam.upper='CAI'"><xsl:value-of select="$myparam"/> (Cutting)</xsl:when>
      		<xsl:when test="$myparam.upper='CAJ'"><xsl:value-of select="$myparam"/> (Consular service)</xsl:when>
      		<xsl:when test="$myparam.upper='CAK'"><xsl:value-of select="$myparam"/> (Customer collection)</xsl:when>
      		<xsl:when test="$myparam.upper='CAL'"><xsl:value-of select="$myparam"/> (Payroll payment service)</xsl:when>
      		<xsl:when test="$myparam.upper='CAM'"><xsl:value-of select="$myparam"/> (Cash transportation)</xsl:when>
      		<xsl:when test="$myparam.upper='CAN'"><xsl:value-of select="$myparam"/> (Home banking service)</xsl:when>
      		<xsl:when test="$myparam.upper='CAO'"><xsl:value-of select="$myparam"/> (Bilateral agreement service)</xsl:when>
      		<xsl:when test="$myparam.upper='CAP'"><xsl:value-of select="$myparam"/> (Insurance brokerage service)</xsl:when>
      		<xsl:when test="$myparam.upper='CAQ'"><xsl:value-of select="$myparam"/> (Cheque generation)</xsl:when>
      		<xsl:when test="$myparam.upper='CAR'"><xsl:value-of select="$myparam"/> (Preferential merchandising location)</xsl:when>
      		<xsl:when test="$myparam.upper='CAS'"><xsl:value-of select="$myparam"/> (Crane)</xsl:when>
      		<xsl:when test="$myparam.upper='CAT'"><xsl:value-of select="$myparam"/> (Special colour service)</xsl:when>
      		<xsl:when test="$myparam.upper='CAU'"><xsl:value-of select="$myparam"/> (Sorting)</xsl:when>
      		<xsl:when test="$myparam.upper='CAV'"><xsl:value-of select="$myparam"/> (Battery collection and recycling)</xsl:when>
      		<xsl:when test="$myparam.upper='CAW'"><xsl:value-of select="$myparam"/> (Product take back fee)</xsl:when>
      		<xsl:when test="$myparam.upper='CAX'"><xsl:value-of select="$myparam"/> (Quality control released)</xsl:when>
      		<xsl:when test="$myparam.upper='CAY'"><xsl:value-of select="$myparam"/> (Quality control held)</xsl:when>
      		<xsl:when test="$myparam.upper='CAZ'"><xsl:value-of select="$myparam"/> (Quality control embargo)</xsl:when>
      		<xsl:when test="$myparam.upper='CD'"><xsl:value-of select="$myparam"/> (Car loading)</xsl:when>
      		<xsl:when test="$myparam.upper='CG'"><xsl:value-of select="$myparam"/> (Cleaning)</xsl:when>
      		<xsl:when test="$myparam.upper='CS'"><xsl:value-of select="$myparam"/> (Cigarette stamping)</xsl:when>
      		<xsl:when test="$myparam.upper='CT'"><xsl:value-of select="$myparam"/> (Count and recount)</xsl:when>
      		<xsl:when test="$myparam.upper='DAB'"><xsl:value-of select="$myparam"/> (Layout/design)</xsl:when>
      		<xsl:when test="$myparam.upper='DAC'"><xsl:value-of select="$myparam"/> (Assortment allowance)</xsl:when>
      		<xsl:when test="$myparam.upper='DAD'"><xsl:value-of select="$myparam"/> (Driver assigned unloading)</xsl:when>
      		<xsl:when test="$myparam.upper='DAF'"><xsl:value-of select="$myparam"/> (Debtor bound)</xsl:when>
      		<xsl:when test="$myparam.upper='DAG'"><xsl:value-of select="$myparam"/> (Dealer allowance)</xsl:when>
      		<xsl:when test="$myparam.upper='DAH'"><xsl:value-of select="$myparam"/> (Allowance transferable to the consumer)</xsl:when>
      		<xsl:when test="$myparam.upper='DAI'"><xsl:value-of select="$myparam"/> (Growth of business)</xsl:when>
      		<xsl:when test="$myparam.upper='DAJ'"><xsl:value-of select="$myparam"/> (Introduction allowance)</xsl:when>
      		<xsl:when test="$myparam.upper='DAK'"><xsl:value-of select="$myparam"/> (Multi-buy promotion)</xsl:when>
      		<xsl:when test="$myparam.upper='DAL'"><xsl:value-of select="$myparam"/> (Partnership)</xsl:when>
      		<xsl:when test="$myparam.upper='DAM'"><xsl:value-of select="$myparam"/> (Return handling)</xsl:when>
      		<xsl:when test="$myparam.upper='DAN'"><xsl:value-of select="$myparam"/> (Minimum order not fulfilled charge)</xsl:when>
      		<xsl:when test="$myparam.upper='DAO'"><xsl:value-of select="$myparam"/> (Point of sales threshold allowance)</xsl:when>
      		<xsl:when test="$myparam.upper='DAP'"><xsl:value-of select="$myparam"/> (Wholesaling discount)</xsl:when>
      		<xsl:when test="$myparam.upper='DAQ'"><xsl:value-of select="$myparam"/> (Documentary credits transfer commission)</xsl:when>
      		<xsl:when test="$myparam.upper='DL'"><xsl:value-of select="$myparam"/> (Delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='EG'"><xsl:value-of select="$myparam"/> (Engraving)</xsl:when>
      		<xsl:when test="$myparam.upper='EP'"><xsl:value-of select="$myparam"/> (Expediting)</xsl:when>
      		<xsl:when test="$myparam.upper='ER'"><xsl:value-of select="$myparam"/> (Exchange rate guarantee)</xsl:when>
      		<xsl:when test="$myparam.upper='FAA'"><xsl:value-of select="$myparam"/> (Fabrication)</xsl:when>
      		<xsl:when test="$myparam.upper='FAB'"><xsl:value-of select="$myparam"/> (Freight equalization)</xsl:when>
      		<xsl:when test="$myparam.upper='FAC'"><xsl:value-of select="$myparam"/> (Freight extraordinary handling)</xsl:when>
      		<xsl:when test="$myparam.upper='FC'"><xsl:value-of select="$myparam"/> (Freight service)</xsl:when>
      		<xsl:when test="$myparam.upper='FH'"><xsl:value-of select="$myparam"/> (Filling/handling)</xsl:when>
      		<xsl:when test="$myparam.upper='FI'"><xsl:value-of select="$myparam"/> (Financing)</xsl:when>
      		<xsl:when test="$myparam.upper='GAA'"><xsl:value-of select="$myparam"/> (Grinding)</xsl:when>
      		<xsl:when test="$myparam.upper='HAA'"><xsl:value-of select="$myparam"/> (Hose)</xsl:when>
      		<xsl:when test="$myparam.upper='HD'"><xsl:value-of select="$myparam"/> (Handling)</xsl:when>
      		<xsl:when test="$myparam.upper='HH'"><xsl:value-of select="$myparam"/> (Hoisting and hauling)</xsl:when>
      		<xsl:when test="$myparam.upper='IAA'"><xsl:value-of select="$myparam"/> (Installation)</xsl:when>
      		<xsl:when test="$myparam.upper='IAB'"><xsl:value-of select="$myparam"/> (Installation and warranty)</xsl:when>
      		<xsl:when test="$myparam.upper='ID'"><xsl:value-of select="$myparam"/> (Inside delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='IF'"><xsl:value-of select="$myparam"/> (Inspection)</xsl:when>
      		<xsl:when test="$myparam.upper='IR'"><xsl:value-of select="$myparam"/> (Installation and training)</xsl:when>
      		<xsl:when test="$myparam.upper='IS'"><xsl:value-of select="$myparam"/> (Invoicing)</xsl:when>
      		<xsl:when test="$myparam.upper='KO'"><xsl:value-of select="$myparam"/> (Koshering)</xsl:when>
      		<xsl:when test="$myparam.upper='L1'"><xsl:value-of select="$myparam"/> (Carrier count)</xsl:when>
      		<xsl:when test="$myparam.upper='LA'"><xsl:value-of select="$myparam"/> (Labelling)</xsl:when>
      		<xsl:when test="$myparam.upper='LAA'"><xsl:value-of select="$myparam"/> (Labour)</xsl:when>
      		<xsl:when test="$myparam.upper='LAB'"><xsl:value-of select="$myparam"/> (Repair and return)</xsl:when>
      		<xsl:when test="$myparam.upper='LF'"><xsl:value-of select="$myparam"/> (Legalisation)</xsl:when>
      		<xsl:when test="$myparam.upper='MAE'"><xsl:value-of select="$myparam"/> (Mounting)</xsl:when>
      		<xsl:when test="$myparam.upper='MI'"><xsl:value-of select="$myparam"/> (Mail invoice)</xsl:when>
      		<xsl:when test="$myparam.upper='ML'"><xsl:value-of select="$myparam"/> (Mail invoice to each location)</xsl:when>
      		<xsl:when test="$myparam.upper='NAA'"><xsl:value-of select="$myparam"/> (Non-returnable containers)</xsl:when>
      		<xsl:when test="$myparam.upper='OA'"><xsl:value-of select="$myparam"/> (Outside cable connectors)</xsl:when>
      		<xsl:when test="$myparam.upper='PA'"><xsl:value-of select="$myparam"/> (Invoice with shipment)</xsl:when>
      		<xsl:when test="$myparam.upper='PAA'"><xsl:value-of select="$myparam"/> (Phosphatizing (steel treatment))</xsl:when>
      		<xsl:when test="$myparam.upper='PC'"><xsl:value-of select="$myparam"/> (Packing)</xsl:when>
      		<xsl:when test="$myparam.upper='PL'"><xsl:value-of select="$myparam"/> (Palletizing)</xsl:when>
      		<xsl:when test="$myparam.upper='RAB'"><xsl:value-of select="$myparam"/> (Repacking)</xsl:when>
      		<xsl:when test="$myparam.upper='RAC'"><xsl:value-of select="$myparam"/> (Repair)</xsl:when>
      		<xsl:when test="$myparam.upper='RAD'"><xsl:value-of select="$myparam"/> (Returnable container)</xsl:when>
      		<xsl:when test="$myparam.upper='RAF'"><xsl:value-of select="$myparam"/> (Restocking)</xsl:when>
      		<xsl:when test="$myparam.upper='RE'"><xsl:value-of select="$myparam"/> (Re-delivery)</xsl:when>
      		<xsl:when test="$myparam.upper='RF'"><xsl:value-of select="$myparam"/> (Refurbishing)</xsl:when>
      		<xsl:when test="$myparam.upper='RH'"><xsl:value-of select="$myparam"/> (Rail wagon hire)</xsl:when>
      		<xsl:when test="$myparam.upper='RV'"><xsl:value-of select="$myparam"/> (Loading)</xsl:when>
      		<xsl:when test="$myparam.upper='SA'"><xsl:value-of select="$myparam"/> (Salvaging)</xsl:when>
      		<xsl:when test="$myparam.upper='SAA'"><xsl:value-of select="$myparam"/> (Shipping and handling)</xsl:when>
      		<xsl:when test="$myparam.upper='SAD'"><xsl:value-of select="$myparam"/> (Special packaging)</xsl:when>
      		<xsl:when test="$myparam.upper='SAE'"><xsl:value-of select="$myparam"/> (Stamping)</xsl:when>
      		<xsl:when test="$myparam.upper='SAI'"><xsl:value-of select="$myparam"/> (Consignee unload)</xsl:when>
      		<xsl:when test="$myparam.upper='SG'"><xsl:value-of select="$myparam"/> (Shrink-wrap)</xsl:when>
      		<xsl:when test="$myparam.upper='SH'"><xsl:value-of select="$myparam"/> (Special handling)</xsl:when>
      		<xsl:when test="$myparam.upper='SM'"><xsl:value-of select="$myparam"/> (Special finish)</xsl:when>
      		<xsl:when test="$myparam.upper='SU'"><xsl:value-of select="$myparam"/> (Set-up)</xsl:when>
      		<xsl:when test="$myparam.upper='TAB'"><xsl:value-of select="$myparam"/> (Tank renting)</xsl:when>
      		<xsl:when test="$myparam.upper='TAC'"><xsl:value-of select="$myparam"/> (Testing)</xsl:when>
      		<xsl:when test="$myparam.upper='TT'"><xsl:value-of select="$myparam"/> (Transportation - third party billing)</xsl:when>
      		<xsl:when test="$myparam.upper='TV'"><xsl:value-of select="$myparam"/> (Transportation by vendor)</xsl:when>
      		<xsl:when test="$myparam.upper='V1'"><xsl:value-of select="$myparam"/> (Drop yard)</xsl:when>
      		<xsl:when test="$myparam.upper='V2'"><xsl:value-of select="$myparam"/> (Drop dock)</xsl:when>
      		<xsl:when test="$myparam.upper='WH'"><xsl:value-of select="$myparam"/> (Warehousing)</xsl:when>
      		<xsl:when test="$myparam.upper='XAA'"><xsl:value-of select="$myparam"/> (Combine all same day shipment)</xsl:when>
      		<xsl:when test="$myparam.upper='YY'"><xsl:value-of select="$myparam"/> (Split pick-up)</xsl:when>
      		<xsl:when test="$myparam.upper='ZZZ'"><xsl:value-of select="$myparam"/> (Mutually defined)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from UNECE-RE-21.xsl -->
    <!-- from UNECE-RE-20.xsl -->
	<xsl:template name="code.rec20">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='10'"><xsl:value-of select="$myparam"/> (group)</xsl:when>
      		<xsl:when test="$myparam.upper='11'"><xsl:value-of select="$myparam"/> (outfit)</xsl:when>
      		<xsl:when test="$myparam.upper='13'"><xsl:value-of select="$myparam"/> (ration)</xsl:when>
      		<xsl:when test="$myparam.upper='14'"><xsl:value-of select="$myparam"/> (shot)</xsl:when>
      		<xsl:when test="$myparam.upper='15'"><xsl:value-of select="$myparam"/> (stick, military)</xsl:when>
      		<xsl:when test="$myparam.upper='20'"><xsl:value-of select="$myparam"/> (twenty foot container)</xsl:when>
      		<xsl:when test="$myparam.upper='21'"><xsl:value-of select="$myparam"/> (forty foot container)</xsl:when>
      		<xsl:when test="$myparam.upper='22'"><xsl:value-of select="$myparam"/> (decilitre per gram)</xsl:when>
      		<xsl:when test="$myparam.upper='23'"><xsl:value-of select="$myparam"/> (gram per cubic centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='24'"><xsl:value-of select="$myparam"/> (theoretical pound)</xsl:when>
      		<xsl:when test="$myparam.upper='25'"><xsl:value-of select="$myparam"/> (gram per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='27'"><xsl:value-of select="$myparam"/> (theoretical ton)</xsl:when>
      		<xsl:when test="$myparam.upper='28'"><xsl:value-of select="$myparam"/> (kilogram per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='33'"><xsl:value-of select="$myparam"/> (kilopascal square metre per gram)</xsl:when>
      		<xsl:when test="$myparam.upper='34'"><xsl:value-of select="$myparam"/> (kilopascal per millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='35'"><xsl:value-of select="$myparam"/> (millilitre per square centimetre second)</xsl:when>
      		<xsl:when test="$myparam.upper='37'"><xsl:value-of select="$myparam"/> (ounce per square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='38'"><xsl:value-of select="$myparam"/> (ounce per square foot per 0,01inch)</xsl:when>
      		<xsl:when test="$myparam.upper='40'"><xsl:value-of select="$myparam"/> (millilitre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='41'"><xsl:value-of select="$myparam"/> (millilitre per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='56'"><xsl:value-of select="$myparam"/> (sitas)</xsl:when>
      		<xsl:when test="$myparam.upper='57'"><xsl:value-of select="$myparam"/> (mesh)</xsl:when>
      		<xsl:when test="$myparam.upper='58'"><xsl:value-of select="$myparam"/> (net kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='59'"><xsl:value-of select="$myparam"/> (part per million)</xsl:when>
      		<xsl:when test="$myparam.upper='60'"><xsl:value-of select="$myparam"/> (percent weight)</xsl:when>
      		<xsl:when test="$myparam.upper='61'"><xsl:value-of select="$myparam"/> (part per billion (US))</xsl:when>
      		<xsl:when test="$myparam.upper='74'"><xsl:value-of select="$myparam"/> (millipascal)</xsl:when>
      		<xsl:when test="$myparam.upper='77'"><xsl:value-of select="$myparam"/> (milli-inch)</xsl:when>
      		<xsl:when test="$myparam.upper='80'"><xsl:value-of select="$myparam"/> (pound per square inch absolute)</xsl:when>
      		<xsl:when test="$myparam.upper='81'"><xsl:value-of select="$myparam"/> (henry)</xsl:when>
      		<xsl:when test="$myparam.upper='85'"><xsl:value-of select="$myparam"/> (foot pound-force)</xsl:when>
      		<xsl:when test="$myparam.upper='87'"><xsl:value-of select="$myparam"/> (pound per cubic foot)</xsl:when>
      		<xsl:when test="$myparam.upper='89'"><xsl:value-of select="$myparam"/> (poise)</xsl:when>
      		<xsl:when test="$myparam.upper='91'"><xsl:value-of select="$myparam"/> (stokes)</xsl:when>
      		<xsl:when test="$myparam.upper='1I'"><xsl:value-of select="$myparam"/> (fixed rate)</xsl:when>
      		<xsl:when test="$myparam.upper='2A'"><xsl:value-of select="$myparam"/> (radian per second)</xsl:when>
      		<xsl:when test="$myparam.upper='2B'"><xsl:value-of select="$myparam"/> (radian per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='2C'"><xsl:value-of select="$myparam"/> (roentgen)</xsl:when>
      		<xsl:when test="$myparam.upper='2G'"><xsl:value-of select="$myparam"/> (volt AC)</xsl:when>
      		<xsl:when test="$myparam.upper='2H'"><xsl:value-of select="$myparam"/> (volt DC)</xsl:when>
      		<xsl:when test="$myparam.upper='2I'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='2J'"><xsl:value-of select="$myparam"/> (cubic centimetre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='2K'"><xsl:value-of select="$myparam"/> (cubic foot per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='2L'"><xsl:value-of select="$myparam"/> (cubic foot per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='2M'"><xsl:value-of select="$myparam"/> (centimetre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='2N'"><xsl:value-of select="$myparam"/> (decibel)</xsl:when>
      		<xsl:when test="$myparam.upper='2P'"><xsl:value-of select="$myparam"/> (kilobyte)</xsl:when>
      		<xsl:when test="$myparam.upper='2Q'"><xsl:value-of select="$myparam"/> (kilobecquerel)</xsl:when>
      		<xsl:when test="$myparam.upper='2R'"><xsl:value-of select="$myparam"/> (kilocurie)</xsl:when>
      		<xsl:when test="$myparam.upper='2U'"><xsl:value-of select="$myparam"/> (megagram)</xsl:when>
      		<xsl:when test="$myparam.upper='2X'"><xsl:value-of select="$myparam"/> (metre per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='2Y'"><xsl:value-of select="$myparam"/> (milliroentgen)</xsl:when>
      		<xsl:when test="$myparam.upper='2Z'"><xsl:value-of select="$myparam"/> (millivolt)</xsl:when>
      		<xsl:when test="$myparam.upper='3B'"><xsl:value-of select="$myparam"/> (megajoule)</xsl:when>
      		<xsl:when test="$myparam.upper='3C'"><xsl:value-of select="$myparam"/> (manmonth)</xsl:when>
      		<xsl:when test="$myparam.upper='4C'"><xsl:value-of select="$myparam"/> (centistokes)</xsl:when>
      		<xsl:when test="$myparam.upper='4G'"><xsl:value-of select="$myparam"/> (microlitre)</xsl:when>
      		<xsl:when test="$myparam.upper='4H'"><xsl:value-of select="$myparam"/> (micrometre (micron))</xsl:when>
      		<xsl:when test="$myparam.upper='4K'"><xsl:value-of select="$myparam"/> (milliampere)</xsl:when>
      		<xsl:when test="$myparam.upper='4L'"><xsl:value-of select="$myparam"/> (megabyte)</xsl:when>
      		<xsl:when test="$myparam.upper='4M'"><xsl:value-of select="$myparam"/> (milligram per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='4N'"><xsl:value-of select="$myparam"/> (megabecquerel)</xsl:when>
      		<xsl:when test="$myparam.upper='4O'"><xsl:value-of select="$myparam"/> (microfarad)</xsl:when>
      		<xsl:when test="$myparam.upper='4P'"><xsl:value-of select="$myparam"/> (newton per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='4Q'"><xsl:value-of select="$myparam"/> (ounce inch)</xsl:when>
      		<xsl:when test="$myparam.upper='4R'"><xsl:value-of select="$myparam"/> (ounce foot)</xsl:when>
      		<xsl:when test="$myparam.upper='4T'"><xsl:value-of select="$myparam"/> (picofarad)</xsl:when>
      		<xsl:when test="$myparam.upper='4U'"><xsl:value-of select="$myparam"/> (pound per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='4W'"><xsl:value-of select="$myparam"/> (ton (US) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='4X'"><xsl:value-of select="$myparam"/> (kilolitre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='5A'"><xsl:value-of select="$myparam"/> (barrel (US) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='5B'"><xsl:value-of select="$myparam"/> (batch)</xsl:when>
      		<xsl:when test="$myparam.upper='5E'"><xsl:value-of select="$myparam"/> (MMSCF/day)</xsl:when>
      		<xsl:when test="$myparam.upper='5J'"><xsl:value-of select="$myparam"/> (hydraulic horse power)</xsl:when>
      		<xsl:when test="$myparam.upper='A10'"><xsl:value-of select="$myparam"/> (ampere square metre per joule second)</xsl:when>
      		<xsl:when test="$myparam.upper='A11'"><xsl:value-of select="$myparam"/> (angstrom)</xsl:when>
      		<xsl:when test="$myparam.upper='A12'"><xsl:value-of select="$myparam"/> (astronomical unit)</xsl:when>
      		<xsl:when test="$myparam.upper='A13'"><xsl:value-of select="$myparam"/> (attojoule)</xsl:when>
      		<xsl:when test="$myparam.upper='A14'"><xsl:value-of select="$myparam"/> (barn)</xsl:when>
      		<xsl:when test="$myparam.upper='A15'"><xsl:value-of select="$myparam"/> (barn per electronvolt)</xsl:when>
      		<xsl:when test="$myparam.upper='A16'"><xsl:value-of select="$myparam"/> (barn per steradian electronvolt)</xsl:when>
      		<xsl:when test="$myparam.upper='A17'"><xsl:value-of select="$myparam"/> (barn per steradian)</xsl:when>
      		<xsl:when test="$myparam.upper='A18'"><xsl:value-of select="$myparam"/> (becquerel per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='A19'"><xsl:value-of select="$myparam"/> (becquerel per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A2'"><xsl:value-of select="$myparam"/> (ampere per centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='A20'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per second square foot degree Rankine)</xsl:when>
      		<xsl:when test="$myparam.upper='A21'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per pound degree Rankine)</xsl:when>
      		<xsl:when test="$myparam.upper='A22'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per second foot degree Rankine)</xsl:when>
      		<xsl:when test="$myparam.upper='A23'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per hour square foot degree Rankine)</xsl:when>
      		<xsl:when test="$myparam.upper='A24'"><xsl:value-of select="$myparam"/> (candela per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A26'"><xsl:value-of select="$myparam"/> (coulomb metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A27'"><xsl:value-of select="$myparam"/> (coulomb metre squared per volt)</xsl:when>
      		<xsl:when test="$myparam.upper='A28'"><xsl:value-of select="$myparam"/> (coulomb per cubic centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='A29'"><xsl:value-of select="$myparam"/> (coulomb per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A3'"><xsl:value-of select="$myparam"/> (ampere per millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='A30'"><xsl:value-of select="$myparam"/> (coulomb per cubic millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='A31'"><xsl:value-of select="$myparam"/> (coulomb per kilogram second)</xsl:when>
      		<xsl:when test="$myparam.upper='A32'"><xsl:value-of select="$myparam"/> (coulomb per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='A33'"><xsl:value-of select="$myparam"/> (coulomb per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='A34'"><xsl:value-of select="$myparam"/> (coulomb per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A35'"><xsl:value-of select="$myparam"/> (coulomb per square millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='A36'"><xsl:value-of select="$myparam"/> (cubic centimetre per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='A37'"><xsl:value-of select="$myparam"/> (cubic decimetre per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='A38'"><xsl:value-of select="$myparam"/> (cubic metre per coulomb)</xsl:when>
      		<xsl:when test="$myparam.upper='A39'"><xsl:value-of select="$myparam"/> (cubic metre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='A4'"><xsl:value-of select="$myparam"/> (ampere per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='A40'"><xsl:value-of select="$myparam"/> (cubic metre per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='A41'"><xsl:value-of select="$myparam"/> (ampere per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A42'"><xsl:value-of select="$myparam"/> (curie per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='A43'"><xsl:value-of select="$myparam"/> (deadweight tonnage)</xsl:when>
      		<xsl:when test="$myparam.upper='A44'"><xsl:value-of select="$myparam"/> (decalitre)</xsl:when>
      		<xsl:when test="$myparam.upper='A45'"><xsl:value-of select="$myparam"/> (decametre)</xsl:when>
      		<xsl:when test="$myparam.upper='A47'"><xsl:value-of select="$myparam"/> (decitex)</xsl:when>
      		<xsl:when test="$myparam.upper='A48'"><xsl:value-of select="$myparam"/> (degree Rankine)</xsl:when>
      		<xsl:when test="$myparam.upper='A49'"><xsl:value-of select="$myparam"/> (denier)</xsl:when>
      		<xsl:when test="$myparam.upper='A5'"><xsl:value-of select="$myparam"/> (ampere square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A53'"><xsl:value-of select="$myparam"/> (electronvolt)</xsl:when>
      		<xsl:when test="$myparam.upper='A54'"><xsl:value-of select="$myparam"/> (electronvolt per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A55'"><xsl:value-of select="$myparam"/> (electronvolt square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A56'"><xsl:value-of select="$myparam"/> (electronvolt square metre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='A59'"><xsl:value-of select="$myparam"/> (8-part cloud cover)</xsl:when>
      		<xsl:when test="$myparam.upper='A6'"><xsl:value-of select="$myparam"/> (ampere per square metre kelvin squared)</xsl:when>
      		<xsl:when test="$myparam.upper='A68'"><xsl:value-of select="$myparam"/> (exajoule)</xsl:when>
      		<xsl:when test="$myparam.upper='A69'"><xsl:value-of select="$myparam"/> (farad per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A7'"><xsl:value-of select="$myparam"/> (ampere per square millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='A70'"><xsl:value-of select="$myparam"/> (femtojoule)</xsl:when>
      		<xsl:when test="$myparam.upper='A71'"><xsl:value-of select="$myparam"/> (femtometre)</xsl:when>
      		<xsl:when test="$myparam.upper='A73'"><xsl:value-of select="$myparam"/> (foot per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='A74'"><xsl:value-of select="$myparam"/> (foot pound-force per second)</xsl:when>
      		<xsl:when test="$myparam.upper='A75'"><xsl:value-of select="$myparam"/> (freight ton)</xsl:when>
      		<xsl:when test="$myparam.upper='A76'"><xsl:value-of select="$myparam"/> (gal)</xsl:when>
      		<xsl:when test="$myparam.upper='A8'"><xsl:value-of select="$myparam"/> (ampere second)</xsl:when>
      		<xsl:when test="$myparam.upper='A84'"><xsl:value-of select="$myparam"/> (gigacoulomb per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A85'"><xsl:value-of select="$myparam"/> (gigaelectronvolt)</xsl:when>
      		<xsl:when test="$myparam.upper='A86'"><xsl:value-of select="$myparam"/> (gigahertz)</xsl:when>
      		<xsl:when test="$myparam.upper='A87'"><xsl:value-of select="$myparam"/> (gigaohm)</xsl:when>
      		<xsl:when test="$myparam.upper='A88'"><xsl:value-of select="$myparam"/> (gigaohm metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A89'"><xsl:value-of select="$myparam"/> (gigapascal)</xsl:when>
      		<xsl:when test="$myparam.upper='A9'"><xsl:value-of select="$myparam"/> (rate)</xsl:when>
      		<xsl:when test="$myparam.upper='A90'"><xsl:value-of select="$myparam"/> (gigawatt)</xsl:when>
      		<xsl:when test="$myparam.upper='A91'"><xsl:value-of select="$myparam"/> (gon)</xsl:when>
      		<xsl:when test="$myparam.upper='A93'"><xsl:value-of select="$myparam"/> (gram per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A94'"><xsl:value-of select="$myparam"/> (gram per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='A95'"><xsl:value-of select="$myparam"/> (gray)</xsl:when>
      		<xsl:when test="$myparam.upper='A96'"><xsl:value-of select="$myparam"/> (gray per second)</xsl:when>
      		<xsl:when test="$myparam.upper='A97'"><xsl:value-of select="$myparam"/> (hectopascal)</xsl:when>
      		<xsl:when test="$myparam.upper='A98'"><xsl:value-of select="$myparam"/> (henry per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='A99'"><xsl:value-of select="$myparam"/> (bit)</xsl:when>
      		<xsl:when test="$myparam.upper='AA'"><xsl:value-of select="$myparam"/> (ball)</xsl:when>
      		<xsl:when test="$myparam.upper='AB'"><xsl:value-of select="$myparam"/> (bulk pack)</xsl:when>
      		<xsl:when test="$myparam.upper='ACR'"><xsl:value-of select="$myparam"/> (acre)</xsl:when>
      		<xsl:when test="$myparam.upper='ACT'"><xsl:value-of select="$myparam"/> (activity)</xsl:when>
      		<xsl:when test="$myparam.upper='AD'"><xsl:value-of select="$myparam"/> (byte)</xsl:when>
      		<xsl:when test="$myparam.upper='AE'"><xsl:value-of select="$myparam"/> (ampere per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='AH'"><xsl:value-of select="$myparam"/> (additional minute)</xsl:when>
      		<xsl:when test="$myparam.upper='AI'"><xsl:value-of select="$myparam"/> (average minute per call)</xsl:when>
      		<xsl:when test="$myparam.upper='AK'"><xsl:value-of select="$myparam"/> (fathom)</xsl:when>
      		<xsl:when test="$myparam.upper='AL'"><xsl:value-of select="$myparam"/> (access line)</xsl:when>
      		<xsl:when test="$myparam.upper='AMH'"><xsl:value-of select="$myparam"/> (ampere hour)</xsl:when>
      		<xsl:when test="$myparam.upper='AMP'"><xsl:value-of select="$myparam"/> (ampere)</xsl:when>
      		<xsl:when test="$myparam.upper='ANN'"><xsl:value-of select="$myparam"/> (year)</xsl:when>
      		<xsl:when test="$myparam.upper='APZ'"><xsl:value-of select="$myparam"/> (troy ounce or apothecary ounce)</xsl:when>
      		<xsl:when test="$myparam.upper='AQ'"><xsl:value-of select="$myparam"/> (anti-hemophilic factor (AHF) unit)</xsl:when>
      		<xsl:when test="$myparam.upper='AS'"><xsl:value-of select="$myparam"/> (assortment)</xsl:when>
      		<xsl:when test="$myparam.upper='ASM'"><xsl:value-of select="$myparam"/> (alcoholic strength by mass)</xsl:when>
      		<xsl:when test="$myparam.upper='ASU'"><xsl:value-of select="$myparam"/> (alcoholic strength by volume)</xsl:when>
      		<xsl:when test="$myparam.upper='ATM'"><xsl:value-of select="$myparam"/> (standard atmosphere)</xsl:when>
      		<xsl:when test="$myparam.upper='AWG'"><xsl:value-of select="$myparam"/> (american wire gauge)</xsl:when>
      		<xsl:when test="$myparam.upper='AY'"><xsl:value-of select="$myparam"/> (assembly)</xsl:when>
      		<xsl:when test="$myparam.upper='AZ'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per pound)</xsl:when>
      		<xsl:when test="$myparam.upper='B1'"><xsl:value-of select="$myparam"/> (barrel (US) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='B10'"><xsl:value-of select="$myparam"/> (bit per second)</xsl:when>
      		<xsl:when test="$myparam.upper='B11'"><xsl:value-of select="$myparam"/> (joule per kilogram kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='B12'"><xsl:value-of select="$myparam"/> (joule per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B13'"><xsl:value-of select="$myparam"/> (joule per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B14'"><xsl:value-of select="$myparam"/> (joule per metre to the fourth power)</xsl:when>
      		<xsl:when test="$myparam.upper='B15'"><xsl:value-of select="$myparam"/> (joule per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='B16'"><xsl:value-of select="$myparam"/> (joule per mole kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='B17'"><xsl:value-of select="$myparam"/> (credit)</xsl:when>
      		<xsl:when test="$myparam.upper='B18'"><xsl:value-of select="$myparam"/> (joule second)</xsl:when>
      		<xsl:when test="$myparam.upper='B19'"><xsl:value-of select="$myparam"/> (digit)</xsl:when>
      		<xsl:when test="$myparam.upper='B20'"><xsl:value-of select="$myparam"/> (joule square metre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='B21'"><xsl:value-of select="$myparam"/> (kelvin per watt)</xsl:when>
      		<xsl:when test="$myparam.upper='B22'"><xsl:value-of select="$myparam"/> (kiloampere)</xsl:when>
      		<xsl:when test="$myparam.upper='B23'"><xsl:value-of select="$myparam"/> (kiloampere per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B24'"><xsl:value-of select="$myparam"/> (kiloampere per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B25'"><xsl:value-of select="$myparam"/> (kilobecquerel per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='B26'"><xsl:value-of select="$myparam"/> (kilocoulomb)</xsl:when>
      		<xsl:when test="$myparam.upper='B27'"><xsl:value-of select="$myparam"/> (kilocoulomb per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B28'"><xsl:value-of select="$myparam"/> (kilocoulomb per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B29'"><xsl:value-of select="$myparam"/> (kiloelectronvolt)</xsl:when>
      		<xsl:when test="$myparam.upper='B3'"><xsl:value-of select="$myparam"/> (batting pound)</xsl:when>
      		<xsl:when test="$myparam.upper='B30'"><xsl:value-of select="$myparam"/> (gibibit)</xsl:when>
      		<xsl:when test="$myparam.upper='B31'"><xsl:value-of select="$myparam"/> (kilogram metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='B32'"><xsl:value-of select="$myparam"/> (kilogram metre squared)</xsl:when>
      		<xsl:when test="$myparam.upper='B33'"><xsl:value-of select="$myparam"/> (kilogram metre squared per second)</xsl:when>
      		<xsl:when test="$myparam.upper='B34'"><xsl:value-of select="$myparam"/> (kilogram per cubic decimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='B35'"><xsl:value-of select="$myparam"/> (kilogram per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='B4'"><xsl:value-of select="$myparam"/> (barrel, imperial)</xsl:when>
      		<xsl:when test="$myparam.upper='B41'"><xsl:value-of select="$myparam"/> (kilojoule per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='B42'"><xsl:value-of select="$myparam"/> (kilojoule per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='B43'"><xsl:value-of select="$myparam"/> (kilojoule per kilogram kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='B44'"><xsl:value-of select="$myparam"/> (kilojoule per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='B45'"><xsl:value-of select="$myparam"/> (kilomole)</xsl:when>
      		<xsl:when test="$myparam.upper='B46'"><xsl:value-of select="$myparam"/> (kilomole per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B47'"><xsl:value-of select="$myparam"/> (kilonewton)</xsl:when>
      		<xsl:when test="$myparam.upper='B48'"><xsl:value-of select="$myparam"/> (kilonewton metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B49'"><xsl:value-of select="$myparam"/> (kiloohm)</xsl:when>
      		<xsl:when test="$myparam.upper='B50'"><xsl:value-of select="$myparam"/> (kiloohm metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B52'"><xsl:value-of select="$myparam"/> (kilosecond)</xsl:when>
      		<xsl:when test="$myparam.upper='B53'"><xsl:value-of select="$myparam"/> (kilosiemens)</xsl:when>
      		<xsl:when test="$myparam.upper='B54'"><xsl:value-of select="$myparam"/> (kilosiemens per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B55'"><xsl:value-of select="$myparam"/> (kilovolt per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B56'"><xsl:value-of select="$myparam"/> (kiloweber per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B57'"><xsl:value-of select="$myparam"/> (light year)</xsl:when>
      		<xsl:when test="$myparam.upper='B58'"><xsl:value-of select="$myparam"/> (litre per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='B59'"><xsl:value-of select="$myparam"/> (lumen hour)</xsl:when>
      		<xsl:when test="$myparam.upper='B60'"><xsl:value-of select="$myparam"/> (lumen per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B61'"><xsl:value-of select="$myparam"/> (lumen per watt)</xsl:when>
      		<xsl:when test="$myparam.upper='B62'"><xsl:value-of select="$myparam"/> (lumen second)</xsl:when>
      		<xsl:when test="$myparam.upper='B63'"><xsl:value-of select="$myparam"/> (lux hour)</xsl:when>
      		<xsl:when test="$myparam.upper='B64'"><xsl:value-of select="$myparam"/> (lux second)</xsl:when>
      		<xsl:when test="$myparam.upper='B66'"><xsl:value-of select="$myparam"/> (megaampere per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B67'"><xsl:value-of select="$myparam"/> (megabecquerel per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='B68'"><xsl:value-of select="$myparam"/> (gigabit)</xsl:when>
      		<xsl:when test="$myparam.upper='B69'"><xsl:value-of select="$myparam"/> (megacoulomb per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B7'"><xsl:value-of select="$myparam"/> (cycle)</xsl:when>
      		<xsl:when test="$myparam.upper='B70'"><xsl:value-of select="$myparam"/> (megacoulomb per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B71'"><xsl:value-of select="$myparam"/> (megaelectronvolt)</xsl:when>
      		<xsl:when test="$myparam.upper='B72'"><xsl:value-of select="$myparam"/> (megagram per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B73'"><xsl:value-of select="$myparam"/> (meganewton)</xsl:when>
      		<xsl:when test="$myparam.upper='B74'"><xsl:value-of select="$myparam"/> (meganewton metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B75'"><xsl:value-of select="$myparam"/> (megaohm)</xsl:when>
      		<xsl:when test="$myparam.upper='B76'"><xsl:value-of select="$myparam"/> (megaohm metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B77'"><xsl:value-of select="$myparam"/> (megasiemens per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B78'"><xsl:value-of select="$myparam"/> (megavolt)</xsl:when>
      		<xsl:when test="$myparam.upper='B79'"><xsl:value-of select="$myparam"/> (megavolt per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B8'"><xsl:value-of select="$myparam"/> (joule per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B80'"><xsl:value-of select="$myparam"/> (gigabit per second)</xsl:when>
      		<xsl:when test="$myparam.upper='B81'"><xsl:value-of select="$myparam"/> (reciprocal metre squared reciprocal second)</xsl:when>
      		<xsl:when test="$myparam.upper='B82'"><xsl:value-of select="$myparam"/> (inch per linear foot)</xsl:when>
      		<xsl:when test="$myparam.upper='B83'"><xsl:value-of select="$myparam"/> (metre to the fourth power)</xsl:when>
      		<xsl:when test="$myparam.upper='B84'"><xsl:value-of select="$myparam"/> (microampere)</xsl:when>
      		<xsl:when test="$myparam.upper='B85'"><xsl:value-of select="$myparam"/> (microbar)</xsl:when>
      		<xsl:when test="$myparam.upper='B86'"><xsl:value-of select="$myparam"/> (microcoulomb)</xsl:when>
      		<xsl:when test="$myparam.upper='B87'"><xsl:value-of select="$myparam"/> (microcoulomb per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B88'"><xsl:value-of select="$myparam"/> (microcoulomb per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B89'"><xsl:value-of select="$myparam"/> (microfarad per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B90'"><xsl:value-of select="$myparam"/> (microhenry)</xsl:when>
      		<xsl:when test="$myparam.upper='B91'"><xsl:value-of select="$myparam"/> (microhenry per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B92'"><xsl:value-of select="$myparam"/> (micronewton)</xsl:when>
      		<xsl:when test="$myparam.upper='B93'"><xsl:value-of select="$myparam"/> (micronewton metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B94'"><xsl:value-of select="$myparam"/> (microohm)</xsl:when>
      		<xsl:when test="$myparam.upper='B95'"><xsl:value-of select="$myparam"/> (microohm metre)</xsl:when>
      		<xsl:when test="$myparam.upper='B96'"><xsl:value-of select="$myparam"/> (micropascal)</xsl:when>
      		<xsl:when test="$myparam.upper='B97'"><xsl:value-of select="$myparam"/> (microradian)</xsl:when>
      		<xsl:when test="$myparam.upper='B98'"><xsl:value-of select="$myparam"/> (microsecond)</xsl:when>
      		<xsl:when test="$myparam.upper='B99'"><xsl:value-of select="$myparam"/> (microsiemens)</xsl:when>
      		<xsl:when test="$myparam.upper='BAR'"><xsl:value-of select="$myparam"/> (bar [unit of pressure])</xsl:when>
      		<xsl:when test="$myparam.upper='BB'"><xsl:value-of select="$myparam"/> (base box)</xsl:when>
      		<xsl:when test="$myparam.upper='BFT'"><xsl:value-of select="$myparam"/> (board foot)</xsl:when>
      		<xsl:when test="$myparam.upper='BHP'"><xsl:value-of select="$myparam"/> (brake horse power)</xsl:when>
      		<xsl:when test="$myparam.upper='BIL'"><xsl:value-of select="$myparam"/> (billion (EUR))</xsl:when>
      		<xsl:when test="$myparam.upper='BLD'"><xsl:value-of select="$myparam"/> (dry barrel (US))</xsl:when>
      		<xsl:when test="$myparam.upper='BLL'"><xsl:value-of select="$myparam"/> (barrel (US))</xsl:when>
      		<xsl:when test="$myparam.upper='BP'"><xsl:value-of select="$myparam"/> (hundred board foot)</xsl:when>
      		<xsl:when test="$myparam.upper='BPM'"><xsl:value-of select="$myparam"/> (beats per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='BQL'"><xsl:value-of select="$myparam"/> (becquerel)</xsl:when>
      		<xsl:when test="$myparam.upper='BTU'"><xsl:value-of select="$myparam"/> (British thermal unit (international table))</xsl:when>
      		<xsl:when test="$myparam.upper='BUA'"><xsl:value-of select="$myparam"/> (bushel (US))</xsl:when>
      		<xsl:when test="$myparam.upper='BUI'"><xsl:value-of select="$myparam"/> (bushel (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='C0'"><xsl:value-of select="$myparam"/> (call)</xsl:when>
      		<xsl:when test="$myparam.upper='C10'"><xsl:value-of select="$myparam"/> (millifarad)</xsl:when>
      		<xsl:when test="$myparam.upper='C11'"><xsl:value-of select="$myparam"/> (milligal)</xsl:when>
      		<xsl:when test="$myparam.upper='C12'"><xsl:value-of select="$myparam"/> (milligram per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C13'"><xsl:value-of select="$myparam"/> (milligray)</xsl:when>
      		<xsl:when test="$myparam.upper='C14'"><xsl:value-of select="$myparam"/> (millihenry)</xsl:when>
      		<xsl:when test="$myparam.upper='C15'"><xsl:value-of select="$myparam"/> (millijoule)</xsl:when>
      		<xsl:when test="$myparam.upper='C16'"><xsl:value-of select="$myparam"/> (millimetre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='C17'"><xsl:value-of select="$myparam"/> (millimetre squared per second)</xsl:when>
      		<xsl:when test="$myparam.upper='C18'"><xsl:value-of select="$myparam"/> (millimole)</xsl:when>
      		<xsl:when test="$myparam.upper='C19'"><xsl:value-of select="$myparam"/> (mole per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='C20'"><xsl:value-of select="$myparam"/> (millinewton)</xsl:when>
      		<xsl:when test="$myparam.upper='C21'"><xsl:value-of select="$myparam"/> (kibibit)</xsl:when>
      		<xsl:when test="$myparam.upper='C22'"><xsl:value-of select="$myparam"/> (millinewton per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C23'"><xsl:value-of select="$myparam"/> (milliohm metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C24'"><xsl:value-of select="$myparam"/> (millipascal second)</xsl:when>
      		<xsl:when test="$myparam.upper='C25'"><xsl:value-of select="$myparam"/> (milliradian)</xsl:when>
      		<xsl:when test="$myparam.upper='C26'"><xsl:value-of select="$myparam"/> (millisecond)</xsl:when>
      		<xsl:when test="$myparam.upper='C27'"><xsl:value-of select="$myparam"/> (millisiemens)</xsl:when>
      		<xsl:when test="$myparam.upper='C28'"><xsl:value-of select="$myparam"/> (millisievert)</xsl:when>
      		<xsl:when test="$myparam.upper='C29'"><xsl:value-of select="$myparam"/> (millitesla)</xsl:when>
      		<xsl:when test="$myparam.upper='C3'"><xsl:value-of select="$myparam"/> (microvolt per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C30'"><xsl:value-of select="$myparam"/> (millivolt per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C31'"><xsl:value-of select="$myparam"/> (milliwatt)</xsl:when>
      		<xsl:when test="$myparam.upper='C32'"><xsl:value-of select="$myparam"/> (milliwatt per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C33'"><xsl:value-of select="$myparam"/> (milliweber)</xsl:when>
      		<xsl:when test="$myparam.upper='C34'"><xsl:value-of select="$myparam"/> (mole)</xsl:when>
      		<xsl:when test="$myparam.upper='C35'"><xsl:value-of select="$myparam"/> (mole per cubic decimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='C36'"><xsl:value-of select="$myparam"/> (mole per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C37'"><xsl:value-of select="$myparam"/> (kilobit)</xsl:when>
      		<xsl:when test="$myparam.upper='C38'"><xsl:value-of select="$myparam"/> (mole per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='C39'"><xsl:value-of select="$myparam"/> (nanoampere)</xsl:when>
      		<xsl:when test="$myparam.upper='C40'"><xsl:value-of select="$myparam"/> (nanocoulomb)</xsl:when>
      		<xsl:when test="$myparam.upper='C41'"><xsl:value-of select="$myparam"/> (nanofarad)</xsl:when>
      		<xsl:when test="$myparam.upper='C42'"><xsl:value-of select="$myparam"/> (nanofarad per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C43'"><xsl:value-of select="$myparam"/> (nanohenry)</xsl:when>
      		<xsl:when test="$myparam.upper='C44'"><xsl:value-of select="$myparam"/> (nanohenry per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C45'"><xsl:value-of select="$myparam"/> (nanometre)</xsl:when>
      		<xsl:when test="$myparam.upper='C46'"><xsl:value-of select="$myparam"/> (nanoohm metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C47'"><xsl:value-of select="$myparam"/> (nanosecond)</xsl:when>
      		<xsl:when test="$myparam.upper='C48'"><xsl:value-of select="$myparam"/> (nanotesla)</xsl:when>
      		<xsl:when test="$myparam.upper='C49'"><xsl:value-of select="$myparam"/> (nanowatt)</xsl:when>
      		<xsl:when test="$myparam.upper='C50'"><xsl:value-of select="$myparam"/> (neper)</xsl:when>
      		<xsl:when test="$myparam.upper='C51'"><xsl:value-of select="$myparam"/> (neper per second)</xsl:when>
      		<xsl:when test="$myparam.upper='C52'"><xsl:value-of select="$myparam"/> (picometre)</xsl:when>
      		<xsl:when test="$myparam.upper='C53'"><xsl:value-of select="$myparam"/> (newton metre second)</xsl:when>
      		<xsl:when test="$myparam.upper='C54'"><xsl:value-of select="$myparam"/> (newton metre squared per kilogram squared)</xsl:when>
      		<xsl:when test="$myparam.upper='C55'"><xsl:value-of select="$myparam"/> (newton per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C56'"><xsl:value-of select="$myparam"/> (newton per square millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='C57'"><xsl:value-of select="$myparam"/> (newton second)</xsl:when>
      		<xsl:when test="$myparam.upper='C58'"><xsl:value-of select="$myparam"/> (newton second per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C59'"><xsl:value-of select="$myparam"/> (octave)</xsl:when>
      		<xsl:when test="$myparam.upper='C60'"><xsl:value-of select="$myparam"/> (ohm centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='C61'"><xsl:value-of select="$myparam"/> (ohm metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C62'"><xsl:value-of select="$myparam"/> (one)</xsl:when>
      		<xsl:when test="$myparam.upper='C63'"><xsl:value-of select="$myparam"/> (parsec)</xsl:when>
      		<xsl:when test="$myparam.upper='C64'"><xsl:value-of select="$myparam"/> (pascal per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='C65'"><xsl:value-of select="$myparam"/> (pascal second)</xsl:when>
      		<xsl:when test="$myparam.upper='C66'"><xsl:value-of select="$myparam"/> (pascal second per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C67'"><xsl:value-of select="$myparam"/> (pascal second per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C68'"><xsl:value-of select="$myparam"/> (petajoule)</xsl:when>
      		<xsl:when test="$myparam.upper='C69'"><xsl:value-of select="$myparam"/> (phon)</xsl:when>
      		<xsl:when test="$myparam.upper='C7'"><xsl:value-of select="$myparam"/> (centipoise)</xsl:when>
      		<xsl:when test="$myparam.upper='C70'"><xsl:value-of select="$myparam"/> (picoampere)</xsl:when>
      		<xsl:when test="$myparam.upper='C71'"><xsl:value-of select="$myparam"/> (picocoulomb)</xsl:when>
      		<xsl:when test="$myparam.upper='C72'"><xsl:value-of select="$myparam"/> (picofarad per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C73'"><xsl:value-of select="$myparam"/> (picohenry)</xsl:when>
      		<xsl:when test="$myparam.upper='C74'"><xsl:value-of select="$myparam"/> (kilobit per second)</xsl:when>
      		<xsl:when test="$myparam.upper='C75'"><xsl:value-of select="$myparam"/> (picowatt)</xsl:when>
      		<xsl:when test="$myparam.upper='C76'"><xsl:value-of select="$myparam"/> (picowatt per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C78'"><xsl:value-of select="$myparam"/> (pound-force)</xsl:when>
      		<xsl:when test="$myparam.upper='C79'"><xsl:value-of select="$myparam"/> (kilovolt ampere hour)</xsl:when>
      		<xsl:when test="$myparam.upper='C8'"><xsl:value-of select="$myparam"/> (millicoulomb per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='C80'"><xsl:value-of select="$myparam"/> (rad)</xsl:when>
      		<xsl:when test="$myparam.upper='C81'"><xsl:value-of select="$myparam"/> (radian)</xsl:when>
      		<xsl:when test="$myparam.upper='C82'"><xsl:value-of select="$myparam"/> (radian square metre per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='C83'"><xsl:value-of select="$myparam"/> (radian square metre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='C84'"><xsl:value-of select="$myparam"/> (radian per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C85'"><xsl:value-of select="$myparam"/> (reciprocal angstrom)</xsl:when>
      		<xsl:when test="$myparam.upper='C86'"><xsl:value-of select="$myparam"/> (reciprocal cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C87'"><xsl:value-of select="$myparam"/> (reciprocal cubic metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='C88'"><xsl:value-of select="$myparam"/> (reciprocal electron volt per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C89'"><xsl:value-of select="$myparam"/> (reciprocal henry)</xsl:when>
      		<xsl:when test="$myparam.upper='C9'"><xsl:value-of select="$myparam"/> (coil group)</xsl:when>
      		<xsl:when test="$myparam.upper='C90'"><xsl:value-of select="$myparam"/> (reciprocal joule per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C91'"><xsl:value-of select="$myparam"/> (reciprocal kelvin or kelvin to the power minus one)</xsl:when>
      		<xsl:when test="$myparam.upper='C92'"><xsl:value-of select="$myparam"/> (reciprocal metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C93'"><xsl:value-of select="$myparam"/> (reciprocal square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='C94'"><xsl:value-of select="$myparam"/> (reciprocal minute)</xsl:when>
      		<xsl:when test="$myparam.upper='C95'"><xsl:value-of select="$myparam"/> (reciprocal mole)</xsl:when>
      		<xsl:when test="$myparam.upper='C96'"><xsl:value-of select="$myparam"/> (reciprocal pascal or pascal to the power minus one)</xsl:when>
      		<xsl:when test="$myparam.upper='C97'"><xsl:value-of select="$myparam"/> (reciprocal second)</xsl:when>
      		<xsl:when test="$myparam.upper='C99'"><xsl:value-of select="$myparam"/> (reciprocal second per metre squared)</xsl:when>
      		<xsl:when test="$myparam.upper='CCT'"><xsl:value-of select="$myparam"/> (carrying capacity in metric ton)</xsl:when>
      		<xsl:when test="$myparam.upper='CDL'"><xsl:value-of select="$myparam"/> (candela)</xsl:when>
      		<xsl:when test="$myparam.upper='CEL'"><xsl:value-of select="$myparam"/> (degree Celsius)</xsl:when>
      		<xsl:when test="$myparam.upper='CEN'"><xsl:value-of select="$myparam"/> (hundred)</xsl:when>
      		<xsl:when test="$myparam.upper='CG'"><xsl:value-of select="$myparam"/> (card)</xsl:when>
      		<xsl:when test="$myparam.upper='CGM'"><xsl:value-of select="$myparam"/> (centigram)</xsl:when>
      		<xsl:when test="$myparam.upper='CKG'"><xsl:value-of select="$myparam"/> (coulomb per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='CLF'"><xsl:value-of select="$myparam"/> (hundred leave)</xsl:when>
      		<xsl:when test="$myparam.upper='CLT'"><xsl:value-of select="$myparam"/> (centilitre)</xsl:when>
      		<xsl:when test="$myparam.upper='CMK'"><xsl:value-of select="$myparam"/> (square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='CMQ'"><xsl:value-of select="$myparam"/> (cubic centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='CMT'"><xsl:value-of select="$myparam"/> (centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='CNP'"><xsl:value-of select="$myparam"/> (hundred pack)</xsl:when>
      		<xsl:when test="$myparam.upper='CNT'"><xsl:value-of select="$myparam"/> (cental (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='COU'"><xsl:value-of select="$myparam"/> (coulomb)</xsl:when>
      		<xsl:when test="$myparam.upper='CTG'"><xsl:value-of select="$myparam"/> (content gram)</xsl:when>
      		<xsl:when test="$myparam.upper='CTM'"><xsl:value-of select="$myparam"/> (metric carat)</xsl:when>
      		<xsl:when test="$myparam.upper='CTN'"><xsl:value-of select="$myparam"/> (content ton (metric))</xsl:when>
      		<xsl:when test="$myparam.upper='CUR'"><xsl:value-of select="$myparam"/> (curie)</xsl:when>
      		<xsl:when test="$myparam.upper='CWA'"><xsl:value-of select="$myparam"/> (hundred pound (cwt) / hundred weight (US))</xsl:when>
      		<xsl:when test="$myparam.upper='CWI'"><xsl:value-of select="$myparam"/> (hundred weight (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='D03'"><xsl:value-of select="$myparam"/> (kilowatt hour per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='D04'"><xsl:value-of select="$myparam"/> (lot [unit of weight])</xsl:when>
      		<xsl:when test="$myparam.upper='D1'"><xsl:value-of select="$myparam"/> (reciprocal second per steradian)</xsl:when>
      		<xsl:when test="$myparam.upper='D10'"><xsl:value-of select="$myparam"/> (siemens per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D11'"><xsl:value-of select="$myparam"/> (mebibit)</xsl:when>
      		<xsl:when test="$myparam.upper='D12'"><xsl:value-of select="$myparam"/> (siemens square metre per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='D13'"><xsl:value-of select="$myparam"/> (sievert)</xsl:when>
      		<xsl:when test="$myparam.upper='D15'"><xsl:value-of select="$myparam"/> (sone)</xsl:when>
      		<xsl:when test="$myparam.upper='D16'"><xsl:value-of select="$myparam"/> (square centimetre per erg)</xsl:when>
      		<xsl:when test="$myparam.upper='D17'"><xsl:value-of select="$myparam"/> (square centimetre per steradian erg)</xsl:when>
      		<xsl:when test="$myparam.upper='D18'"><xsl:value-of select="$myparam"/> (metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='D19'"><xsl:value-of select="$myparam"/> (square metre kelvin per watt)</xsl:when>
      		<xsl:when test="$myparam.upper='D2'"><xsl:value-of select="$myparam"/> (reciprocal second per steradian metre squared)</xsl:when>
      		<xsl:when test="$myparam.upper='D20'"><xsl:value-of select="$myparam"/> (square metre per joule)</xsl:when>
      		<xsl:when test="$myparam.upper='D21'"><xsl:value-of select="$myparam"/> (square metre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='D22'"><xsl:value-of select="$myparam"/> (square metre per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='D23'"><xsl:value-of select="$myparam"/> (pen gram (protein))</xsl:when>
      		<xsl:when test="$myparam.upper='D24'"><xsl:value-of select="$myparam"/> (square metre per steradian)</xsl:when>
      		<xsl:when test="$myparam.upper='D25'"><xsl:value-of select="$myparam"/> (square metre per steradian joule)</xsl:when>
      		<xsl:when test="$myparam.upper='D26'"><xsl:value-of select="$myparam"/> (square metre per volt second)</xsl:when>
      		<xsl:when test="$myparam.upper='D27'"><xsl:value-of select="$myparam"/> (steradian)</xsl:when>
      		<xsl:when test="$myparam.upper='D29'"><xsl:value-of select="$myparam"/> (terahertz)</xsl:when>
      		<xsl:when test="$myparam.upper='D30'"><xsl:value-of select="$myparam"/> (terajoule)</xsl:when>
      		<xsl:when test="$myparam.upper='D31'"><xsl:value-of select="$myparam"/> (terawatt)</xsl:when>
      		<xsl:when test="$myparam.upper='D32'"><xsl:value-of select="$myparam"/> (terawatt hour)</xsl:when>
      		<xsl:when test="$myparam.upper='D33'"><xsl:value-of select="$myparam"/> (tesla)</xsl:when>
      		<xsl:when test="$myparam.upper='D34'"><xsl:value-of select="$myparam"/> (tex)</xsl:when>
      		<xsl:when test="$myparam.upper='D36'"><xsl:value-of select="$myparam"/> (megabit)</xsl:when>
      		<xsl:when test="$myparam.upper='D41'"><xsl:value-of select="$myparam"/> (tonne per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D42'"><xsl:value-of select="$myparam"/> (tropical year)</xsl:when>
      		<xsl:when test="$myparam.upper='D43'"><xsl:value-of select="$myparam"/> (unified atomic mass unit)</xsl:when>
      		<xsl:when test="$myparam.upper='D44'"><xsl:value-of select="$myparam"/> (var)</xsl:when>
      		<xsl:when test="$myparam.upper='D45'"><xsl:value-of select="$myparam"/> (volt squared per kelvin squared)</xsl:when>
      		<xsl:when test="$myparam.upper='D46'"><xsl:value-of select="$myparam"/> (volt - ampere)</xsl:when>
      		<xsl:when test="$myparam.upper='D47'"><xsl:value-of select="$myparam"/> (volt per centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='D48'"><xsl:value-of select="$myparam"/> (volt per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='D49'"><xsl:value-of select="$myparam"/> (millivolt per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='D5'"><xsl:value-of select="$myparam"/> (kilogram per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='D50'"><xsl:value-of select="$myparam"/> (volt per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D51'"><xsl:value-of select="$myparam"/> (volt per millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='D52'"><xsl:value-of select="$myparam"/> (watt per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='D53'"><xsl:value-of select="$myparam"/> (watt per metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='D54'"><xsl:value-of select="$myparam"/> (watt per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D55'"><xsl:value-of select="$myparam"/> (watt per square metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='D56'"><xsl:value-of select="$myparam"/> (watt per square metre kelvin to the fourth power)</xsl:when>
      		<xsl:when test="$myparam.upper='D57'"><xsl:value-of select="$myparam"/> (watt per steradian)</xsl:when>
      		<xsl:when test="$myparam.upper='D58'"><xsl:value-of select="$myparam"/> (watt per steradian square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D59'"><xsl:value-of select="$myparam"/> (weber per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D6'"><xsl:value-of select="$myparam"/> (roentgen per second)</xsl:when>
      		<xsl:when test="$myparam.upper='D60'"><xsl:value-of select="$myparam"/> (weber per millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='D61'"><xsl:value-of select="$myparam"/> (minute [unit of angle])</xsl:when>
      		<xsl:when test="$myparam.upper='D62'"><xsl:value-of select="$myparam"/> (second [unit of angle])</xsl:when>
      		<xsl:when test="$myparam.upper='D63'"><xsl:value-of select="$myparam"/> (book)</xsl:when>
      		<xsl:when test="$myparam.upper='D65'"><xsl:value-of select="$myparam"/> (round)</xsl:when>
      		<xsl:when test="$myparam.upper='D68'"><xsl:value-of select="$myparam"/> (number of words)</xsl:when>
      		<xsl:when test="$myparam.upper='D69'"><xsl:value-of select="$myparam"/> (inch to the fourth power)</xsl:when>
      		<xsl:when test="$myparam.upper='D73'"><xsl:value-of select="$myparam"/> (joule square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D74'"><xsl:value-of select="$myparam"/> (kilogram per mole)</xsl:when>
      		<xsl:when test="$myparam.upper='D77'"><xsl:value-of select="$myparam"/> (megacoulomb)</xsl:when>
      		<xsl:when test="$myparam.upper='D78'"><xsl:value-of select="$myparam"/> (megajoule per second)</xsl:when>
      		<xsl:when test="$myparam.upper='D80'"><xsl:value-of select="$myparam"/> (microwatt)</xsl:when>
      		<xsl:when test="$myparam.upper='D81'"><xsl:value-of select="$myparam"/> (microtesla)</xsl:when>
      		<xsl:when test="$myparam.upper='D82'"><xsl:value-of select="$myparam"/> (microvolt)</xsl:when>
      		<xsl:when test="$myparam.upper='D83'"><xsl:value-of select="$myparam"/> (millinewton metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D85'"><xsl:value-of select="$myparam"/> (microwatt per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D86'"><xsl:value-of select="$myparam"/> (millicoulomb)</xsl:when>
      		<xsl:when test="$myparam.upper='D87'"><xsl:value-of select="$myparam"/> (millimole per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='D88'"><xsl:value-of select="$myparam"/> (millicoulomb per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D89'"><xsl:value-of select="$myparam"/> (millicoulomb per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D91'"><xsl:value-of select="$myparam"/> (rem)</xsl:when>
      		<xsl:when test="$myparam.upper='D93'"><xsl:value-of select="$myparam"/> (second per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='D94'"><xsl:value-of select="$myparam"/> (second per cubic metre radian)</xsl:when>
      		<xsl:when test="$myparam.upper='D95'"><xsl:value-of select="$myparam"/> (joule per gram)</xsl:when>
      		<xsl:when test="$myparam.upper='DAA'"><xsl:value-of select="$myparam"/> (decare)</xsl:when>
      		<xsl:when test="$myparam.upper='DAD'"><xsl:value-of select="$myparam"/> (ten day)</xsl:when>
      		<xsl:when test="$myparam.upper='DAY'"><xsl:value-of select="$myparam"/> (day)</xsl:when>
      		<xsl:when test="$myparam.upper='DB'"><xsl:value-of select="$myparam"/> (dry pound)</xsl:when>
      		<xsl:when test="$myparam.upper='DD'"><xsl:value-of select="$myparam"/> (degree [unit of angle])</xsl:when>
      		<xsl:when test="$myparam.upper='DEC'"><xsl:value-of select="$myparam"/> (decade)</xsl:when>
      		<xsl:when test="$myparam.upper='DG'"><xsl:value-of select="$myparam"/> (decigram)</xsl:when>
      		<xsl:when test="$myparam.upper='DJ'"><xsl:value-of select="$myparam"/> (decagram)</xsl:when>
      		<xsl:when test="$myparam.upper='DLT'"><xsl:value-of select="$myparam"/> (decilitre)</xsl:when>
      		<xsl:when test="$myparam.upper='DMA'"><xsl:value-of select="$myparam"/> (cubic decametre)</xsl:when>
      		<xsl:when test="$myparam.upper='DMK'"><xsl:value-of select="$myparam"/> (square decimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='DMO'"><xsl:value-of select="$myparam"/> (standard kilolitre)</xsl:when>
      		<xsl:when test="$myparam.upper='DMQ'"><xsl:value-of select="$myparam"/> (cubic decimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='DMT'"><xsl:value-of select="$myparam"/> (decimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='DN'"><xsl:value-of select="$myparam"/> (decinewton metre)</xsl:when>
      		<xsl:when test="$myparam.upper='DPC'"><xsl:value-of select="$myparam"/> (dozen piece)</xsl:when>
      		<xsl:when test="$myparam.upper='DPR'"><xsl:value-of select="$myparam"/> (dozen pair)</xsl:when>
      		<xsl:when test="$myparam.upper='DPT'"><xsl:value-of select="$myparam"/> (displacement tonnage)</xsl:when>
      		<xsl:when test="$myparam.upper='DRA'"><xsl:value-of select="$myparam"/> (dram (US))</xsl:when>
      		<xsl:when test="$myparam.upper='DRI'"><xsl:value-of select="$myparam"/> (dram (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='DRL'"><xsl:value-of select="$myparam"/> (dozen roll)</xsl:when>
      		<xsl:when test="$myparam.upper='DT'"><xsl:value-of select="$myparam"/> (dry ton)</xsl:when>
      		<xsl:when test="$myparam.upper='DTN'"><xsl:value-of select="$myparam"/> (decitonne)</xsl:when>
      		<xsl:when test="$myparam.upper='DWT'"><xsl:value-of select="$myparam"/> (pennyweight)</xsl:when>
      		<xsl:when test="$myparam.upper='DZN'"><xsl:value-of select="$myparam"/> (dozen)</xsl:when>
      		<xsl:when test="$myparam.upper='DZP'"><xsl:value-of select="$myparam"/> (dozen pack)</xsl:when>
      		<xsl:when test="$myparam.upper='E01'"><xsl:value-of select="$myparam"/> (newton per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='E07'"><xsl:value-of select="$myparam"/> (megawatt hour per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='E08'"><xsl:value-of select="$myparam"/> (megawatt per hertz)</xsl:when>
      		<xsl:when test="$myparam.upper='E09'"><xsl:value-of select="$myparam"/> (milliampere hour)</xsl:when>
      		<xsl:when test="$myparam.upper='E10'"><xsl:value-of select="$myparam"/> (degree day)</xsl:when>
      		<xsl:when test="$myparam.upper='E12'"><xsl:value-of select="$myparam"/> (mille)</xsl:when>
      		<xsl:when test="$myparam.upper='E14'"><xsl:value-of select="$myparam"/> (kilocalorie (international table))</xsl:when>
      		<xsl:when test="$myparam.upper='E15'"><xsl:value-of select="$myparam"/> (kilocalorie (thermochemical) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='E16'"><xsl:value-of select="$myparam"/> (million Btu(IT) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='E17'"><xsl:value-of select="$myparam"/> (cubic foot per second)</xsl:when>
      		<xsl:when test="$myparam.upper='E18'"><xsl:value-of select="$myparam"/> (tonne per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='E19'"><xsl:value-of select="$myparam"/> (ping)</xsl:when>
      		<xsl:when test="$myparam.upper='E20'"><xsl:value-of select="$myparam"/> (megabit per second)</xsl:when>
      		<xsl:when test="$myparam.upper='E21'"><xsl:value-of select="$myparam"/> (shares)</xsl:when>
      		<xsl:when test="$myparam.upper='E22'"><xsl:value-of select="$myparam"/> (TEU)</xsl:when>
      		<xsl:when test="$myparam.upper='E23'"><xsl:value-of select="$myparam"/> (tyre)</xsl:when>
      		<xsl:when test="$myparam.upper='E25'"><xsl:value-of select="$myparam"/> (active unit)</xsl:when>
      		<xsl:when test="$myparam.upper='E27'"><xsl:value-of select="$myparam"/> (dose)</xsl:when>
      		<xsl:when test="$myparam.upper='E28'"><xsl:value-of select="$myparam"/> (air dry ton)</xsl:when>
      		<xsl:when test="$myparam.upper='E30'"><xsl:value-of select="$myparam"/> (strand)</xsl:when>
      		<xsl:when test="$myparam.upper='E31'"><xsl:value-of select="$myparam"/> (square metre per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='E32'"><xsl:value-of select="$myparam"/> (litre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='E33'"><xsl:value-of select="$myparam"/> (foot per thousand)</xsl:when>
      		<xsl:when test="$myparam.upper='E34'"><xsl:value-of select="$myparam"/> (gigabyte)</xsl:when>
      		<xsl:when test="$myparam.upper='E35'"><xsl:value-of select="$myparam"/> (terabyte)</xsl:when>
      		<xsl:when test="$myparam.upper='E36'"><xsl:value-of select="$myparam"/> (petabyte)</xsl:when>
      		<xsl:when test="$myparam.upper='E37'"><xsl:value-of select="$myparam"/> (pixel)</xsl:when>
      		<xsl:when test="$myparam.upper='E38'"><xsl:value-of select="$myparam"/> (megapixel)</xsl:when>
      		<xsl:when test="$myparam.upper='E39'"><xsl:value-of select="$myparam"/> (dots per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='E4'"><xsl:value-of select="$myparam"/> (gross kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='E40'"><xsl:value-of select="$myparam"/> (part per hundred thousand)</xsl:when>
      		<xsl:when test="$myparam.upper='E41'"><xsl:value-of select="$myparam"/> (kilogram-force per square millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='E42'"><xsl:value-of select="$myparam"/> (kilogram-force per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='E43'"><xsl:value-of select="$myparam"/> (joule per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='E44'"><xsl:value-of select="$myparam"/> (kilogram-force metre per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='E45'"><xsl:value-of select="$myparam"/> (milliohm)</xsl:when>
      		<xsl:when test="$myparam.upper='E46'"><xsl:value-of select="$myparam"/> (kilowatt hour per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E47'"><xsl:value-of select="$myparam"/> (kilowatt hour per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='E48'"><xsl:value-of select="$myparam"/> (service unit)</xsl:when>
      		<xsl:when test="$myparam.upper='E49'"><xsl:value-of select="$myparam"/> (working day)</xsl:when>
      		<xsl:when test="$myparam.upper='E50'"><xsl:value-of select="$myparam"/> (accounting unit)</xsl:when>
      		<xsl:when test="$myparam.upper='E51'"><xsl:value-of select="$myparam"/> (job)</xsl:when>
      		<xsl:when test="$myparam.upper='E52'"><xsl:value-of select="$myparam"/> (run foot)</xsl:when>
      		<xsl:when test="$myparam.upper='E53'"><xsl:value-of select="$myparam"/> (test)</xsl:when>
      		<xsl:when test="$myparam.upper='E54'"><xsl:value-of select="$myparam"/> (trip)</xsl:when>
      		<xsl:when test="$myparam.upper='E55'"><xsl:value-of select="$myparam"/> (use)</xsl:when>
      		<xsl:when test="$myparam.upper='E56'"><xsl:value-of select="$myparam"/> (well)</xsl:when>
      		<xsl:when test="$myparam.upper='E57'"><xsl:value-of select="$myparam"/> (zone)</xsl:when>
      		<xsl:when test="$myparam.upper='E58'"><xsl:value-of select="$myparam"/> (exabit per second)</xsl:when>
      		<xsl:when test="$myparam.upper='E59'"><xsl:value-of select="$myparam"/> (exbibyte)</xsl:when>
      		<xsl:when test="$myparam.upper='E60'"><xsl:value-of select="$myparam"/> (pebibyte)</xsl:when>
      		<xsl:when test="$myparam.upper='E61'"><xsl:value-of select="$myparam"/> (tebibyte)</xsl:when>
      		<xsl:when test="$myparam.upper='E62'"><xsl:value-of select="$myparam"/> (gibibyte)</xsl:when>
      		<xsl:when test="$myparam.upper='E63'"><xsl:value-of select="$myparam"/> (mebibyte)</xsl:when>
      		<xsl:when test="$myparam.upper='E64'"><xsl:value-of select="$myparam"/> (kibibyte)</xsl:when>
      		<xsl:when test="$myparam.upper='E65'"><xsl:value-of select="$myparam"/> (exbibit per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E66'"><xsl:value-of select="$myparam"/> (exbibit per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E67'"><xsl:value-of select="$myparam"/> (exbibit per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E68'"><xsl:value-of select="$myparam"/> (gigabyte per second)</xsl:when>
      		<xsl:when test="$myparam.upper='E69'"><xsl:value-of select="$myparam"/> (gibibit per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E70'"><xsl:value-of select="$myparam"/> (gibibit per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E71'"><xsl:value-of select="$myparam"/> (gibibit per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E72'"><xsl:value-of select="$myparam"/> (kibibit per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E73'"><xsl:value-of select="$myparam"/> (kibibit per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E74'"><xsl:value-of select="$myparam"/> (kibibit per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E75'"><xsl:value-of select="$myparam"/> (mebibit per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E76'"><xsl:value-of select="$myparam"/> (mebibit per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E77'"><xsl:value-of select="$myparam"/> (mebibit per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E78'"><xsl:value-of select="$myparam"/> (petabit)</xsl:when>
      		<xsl:when test="$myparam.upper='E79'"><xsl:value-of select="$myparam"/> (petabit per second)</xsl:when>
      		<xsl:when test="$myparam.upper='E80'"><xsl:value-of select="$myparam"/> (pebibit per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E81'"><xsl:value-of select="$myparam"/> (pebibit per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E82'"><xsl:value-of select="$myparam"/> (pebibit per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E83'"><xsl:value-of select="$myparam"/> (terabit)</xsl:when>
      		<xsl:when test="$myparam.upper='E84'"><xsl:value-of select="$myparam"/> (terabit per second)</xsl:when>
      		<xsl:when test="$myparam.upper='E85'"><xsl:value-of select="$myparam"/> (tebibit per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E86'"><xsl:value-of select="$myparam"/> (tebibit per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E87'"><xsl:value-of select="$myparam"/> (tebibit per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E88'"><xsl:value-of select="$myparam"/> (bit per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E89'"><xsl:value-of select="$myparam"/> (bit per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E90'"><xsl:value-of select="$myparam"/> (reciprocal centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='E91'"><xsl:value-of select="$myparam"/> (reciprocal day)</xsl:when>
      		<xsl:when test="$myparam.upper='E92'"><xsl:value-of select="$myparam"/> (cubic decimetre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='E93'"><xsl:value-of select="$myparam"/> (kilogram per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='E94'"><xsl:value-of select="$myparam"/> (kilomole per second)</xsl:when>
      		<xsl:when test="$myparam.upper='E95'"><xsl:value-of select="$myparam"/> (mole per second)</xsl:when>
      		<xsl:when test="$myparam.upper='E96'"><xsl:value-of select="$myparam"/> (degree per second)</xsl:when>
      		<xsl:when test="$myparam.upper='E97'"><xsl:value-of select="$myparam"/> (millimetre per degree Celcius metre)</xsl:when>
      		<xsl:when test="$myparam.upper='E98'"><xsl:value-of select="$myparam"/> (degree Celsius per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='E99'"><xsl:value-of select="$myparam"/> (hectopascal per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='EA'"><xsl:value-of select="$myparam"/> (each)</xsl:when>
      		<xsl:when test="$myparam.upper='EB'"><xsl:value-of select="$myparam"/> (electronic mail box)</xsl:when>
      		<xsl:when test="$myparam.upper='EQ'"><xsl:value-of select="$myparam"/> (equivalent gallon)</xsl:when>
      		<xsl:when test="$myparam.upper='F01'"><xsl:value-of select="$myparam"/> (bit per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='F02'"><xsl:value-of select="$myparam"/> (kelvin per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F03'"><xsl:value-of select="$myparam"/> (kilopascal per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F04'"><xsl:value-of select="$myparam"/> (millibar per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F05'"><xsl:value-of select="$myparam"/> (megapascal per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F06'"><xsl:value-of select="$myparam"/> (poise per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F07'"><xsl:value-of select="$myparam"/> (pascal per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F08'"><xsl:value-of select="$myparam"/> (milliampere per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='F10'"><xsl:value-of select="$myparam"/> (kelvin per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='F11'"><xsl:value-of select="$myparam"/> (kelvin per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='F12'"><xsl:value-of select="$myparam"/> (kelvin per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F13'"><xsl:value-of select="$myparam"/> (slug)</xsl:when>
      		<xsl:when test="$myparam.upper='F14'"><xsl:value-of select="$myparam"/> (gram per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F15'"><xsl:value-of select="$myparam"/> (kilogram per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F16'"><xsl:value-of select="$myparam"/> (milligram per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F17'"><xsl:value-of select="$myparam"/> (pound-force per foot)</xsl:when>
      		<xsl:when test="$myparam.upper='F18'"><xsl:value-of select="$myparam"/> (kilogram square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='F19'"><xsl:value-of select="$myparam"/> (kilogram square millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='F20'"><xsl:value-of select="$myparam"/> (pound inch squared)</xsl:when>
      		<xsl:when test="$myparam.upper='F21'"><xsl:value-of select="$myparam"/> (pound-force inch)</xsl:when>
      		<xsl:when test="$myparam.upper='F22'"><xsl:value-of select="$myparam"/> (pound-force foot per ampere)</xsl:when>
      		<xsl:when test="$myparam.upper='F23'"><xsl:value-of select="$myparam"/> (gram per cubic decimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='F24'"><xsl:value-of select="$myparam"/> (kilogram per kilomol)</xsl:when>
      		<xsl:when test="$myparam.upper='F25'"><xsl:value-of select="$myparam"/> (gram per hertz)</xsl:when>
      		<xsl:when test="$myparam.upper='F26'"><xsl:value-of select="$myparam"/> (gram per day)</xsl:when>
      		<xsl:when test="$myparam.upper='F27'"><xsl:value-of select="$myparam"/> (gram per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='F28'"><xsl:value-of select="$myparam"/> (gram per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='F29'"><xsl:value-of select="$myparam"/> (gram per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F30'"><xsl:value-of select="$myparam"/> (kilogram per day)</xsl:when>
      		<xsl:when test="$myparam.upper='F31'"><xsl:value-of select="$myparam"/> (kilogram per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='F32'"><xsl:value-of select="$myparam"/> (milligram per day)</xsl:when>
      		<xsl:when test="$myparam.upper='F33'"><xsl:value-of select="$myparam"/> (milligram per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='F34'"><xsl:value-of select="$myparam"/> (milligram per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F35'"><xsl:value-of select="$myparam"/> (gram per day kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F36'"><xsl:value-of select="$myparam"/> (gram per hour kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F37'"><xsl:value-of select="$myparam"/> (gram per minute kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F38'"><xsl:value-of select="$myparam"/> (gram per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F39'"><xsl:value-of select="$myparam"/> (kilogram per day kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F40'"><xsl:value-of select="$myparam"/> (kilogram per hour kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F41'"><xsl:value-of select="$myparam"/> (kilogram per minute kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F42'"><xsl:value-of select="$myparam"/> (kilogram per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F43'"><xsl:value-of select="$myparam"/> (milligram per day kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F44'"><xsl:value-of select="$myparam"/> (milligram per hour kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F45'"><xsl:value-of select="$myparam"/> (milligram per minute kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F46'"><xsl:value-of select="$myparam"/> (milligram per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F47'"><xsl:value-of select="$myparam"/> (newton per millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='F48'"><xsl:value-of select="$myparam"/> (pound-force per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='F49'"><xsl:value-of select="$myparam"/> (rod [unit of distance])</xsl:when>
      		<xsl:when test="$myparam.upper='F50'"><xsl:value-of select="$myparam"/> (micrometre per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F51'"><xsl:value-of select="$myparam"/> (centimetre per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F52'"><xsl:value-of select="$myparam"/> (metre per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F53'"><xsl:value-of select="$myparam"/> (millimetre per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F54'"><xsl:value-of select="$myparam"/> (milliohm per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='F55'"><xsl:value-of select="$myparam"/> (ohm per mile (statute mile))</xsl:when>
      		<xsl:when test="$myparam.upper='F56'"><xsl:value-of select="$myparam"/> (ohm per kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='F57'"><xsl:value-of select="$myparam"/> (milliampere per pound-force per square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='F58'"><xsl:value-of select="$myparam"/> (reciprocal bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F59'"><xsl:value-of select="$myparam"/> (milliampere per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F60'"><xsl:value-of select="$myparam"/> (degree Celsius per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F61'"><xsl:value-of select="$myparam"/> (kelvin per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F62'"><xsl:value-of select="$myparam"/> (gram per day bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F63'"><xsl:value-of select="$myparam"/> (gram per hour bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F64'"><xsl:value-of select="$myparam"/> (gram per minute bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F65'"><xsl:value-of select="$myparam"/> (gram per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F66'"><xsl:value-of select="$myparam"/> (kilogram per day bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F67'"><xsl:value-of select="$myparam"/> (kilogram per hour bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F68'"><xsl:value-of select="$myparam"/> (kilogram per minute bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F69'"><xsl:value-of select="$myparam"/> (kilogram per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F70'"><xsl:value-of select="$myparam"/> (milligram per day bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F71'"><xsl:value-of select="$myparam"/> (milligram per hour bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F72'"><xsl:value-of select="$myparam"/> (milligram per minute bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F73'"><xsl:value-of select="$myparam"/> (milligram per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F74'"><xsl:value-of select="$myparam"/> (gram per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F75'"><xsl:value-of select="$myparam"/> (milligram per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='F76'"><xsl:value-of select="$myparam"/> (milliampere per millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='F77'"><xsl:value-of select="$myparam"/> (pascal second per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F78'"><xsl:value-of select="$myparam"/> (inch of water)</xsl:when>
      		<xsl:when test="$myparam.upper='F79'"><xsl:value-of select="$myparam"/> (inch of mercury)</xsl:when>
      		<xsl:when test="$myparam.upper='F80'"><xsl:value-of select="$myparam"/> (water horse power)</xsl:when>
      		<xsl:when test="$myparam.upper='F81'"><xsl:value-of select="$myparam"/> (bar per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F82'"><xsl:value-of select="$myparam"/> (hectopascal per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F83'"><xsl:value-of select="$myparam"/> (kilopascal per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F84'"><xsl:value-of select="$myparam"/> (millibar per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F85'"><xsl:value-of select="$myparam"/> (megapascal per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F86'"><xsl:value-of select="$myparam"/> (poise per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='F87'"><xsl:value-of select="$myparam"/> (volt per litre minute)</xsl:when>
      		<xsl:when test="$myparam.upper='F88'"><xsl:value-of select="$myparam"/> (newton centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='F89'"><xsl:value-of select="$myparam"/> (newton metre per degree)</xsl:when>
      		<xsl:when test="$myparam.upper='F90'"><xsl:value-of select="$myparam"/> (newton metre per ampere)</xsl:when>
      		<xsl:when test="$myparam.upper='F91'"><xsl:value-of select="$myparam"/> (bar litre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F92'"><xsl:value-of select="$myparam"/> (bar cubic metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F93'"><xsl:value-of select="$myparam"/> (hectopascal litre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F94'"><xsl:value-of select="$myparam"/> (hectopascal cubic metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F95'"><xsl:value-of select="$myparam"/> (millibar litre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F96'"><xsl:value-of select="$myparam"/> (millibar cubic metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F97'"><xsl:value-of select="$myparam"/> (megapascal litre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F98'"><xsl:value-of select="$myparam"/> (megapascal cubic metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='F99'"><xsl:value-of select="$myparam"/> (pascal litre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='FAH'"><xsl:value-of select="$myparam"/> (degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='FAR'"><xsl:value-of select="$myparam"/> (farad)</xsl:when>
      		<xsl:when test="$myparam.upper='FBM'"><xsl:value-of select="$myparam"/> (fibre metre)</xsl:when>
      		<xsl:when test="$myparam.upper='FC'"><xsl:value-of select="$myparam"/> (thousand cubic foot)</xsl:when>
      		<xsl:when test="$myparam.upper='FF'"><xsl:value-of select="$myparam"/> (hundred cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='FH'"><xsl:value-of select="$myparam"/> (micromole)</xsl:when>
      		<xsl:when test="$myparam.upper='FIT'"><xsl:value-of select="$myparam"/> (failures in time)</xsl:when>
      		<xsl:when test="$myparam.upper='FL'"><xsl:value-of select="$myparam"/> (flake ton)</xsl:when>
      		<xsl:when test="$myparam.upper='FOT'"><xsl:value-of select="$myparam"/> (foot)</xsl:when>
      		<xsl:when test="$myparam.upper='FP'"><xsl:value-of select="$myparam"/> (pound per square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='FR'"><xsl:value-of select="$myparam"/> (foot per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='FS'"><xsl:value-of select="$myparam"/> (foot per second)</xsl:when>
      		<xsl:when test="$myparam.upper='FTK'"><xsl:value-of select="$myparam"/> (square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='FTQ'"><xsl:value-of select="$myparam"/> (cubic foot)</xsl:when>
      		<xsl:when test="$myparam.upper='G01'"><xsl:value-of select="$myparam"/> (pascal cubic metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='G04'"><xsl:value-of select="$myparam"/> (centimetre per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G05'"><xsl:value-of select="$myparam"/> (metre per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G06'"><xsl:value-of select="$myparam"/> (millimetre per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G08'"><xsl:value-of select="$myparam"/> (square inch per second)</xsl:when>
      		<xsl:when test="$myparam.upper='G09'"><xsl:value-of select="$myparam"/> (square metre per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G10'"><xsl:value-of select="$myparam"/> (stokes per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G11'"><xsl:value-of select="$myparam"/> (gram per cubic centimetre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G12'"><xsl:value-of select="$myparam"/> (gram per cubic decimetre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G13'"><xsl:value-of select="$myparam"/> (gram per litre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G14'"><xsl:value-of select="$myparam"/> (gram per cubic metre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G15'"><xsl:value-of select="$myparam"/> (gram per millilitre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G16'"><xsl:value-of select="$myparam"/> (kilogram per cubic centimetre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G17'"><xsl:value-of select="$myparam"/> (kilogram per litre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G18'"><xsl:value-of select="$myparam"/> (kilogram per cubic metre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G19'"><xsl:value-of select="$myparam"/> (newton metre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='G2'"><xsl:value-of select="$myparam"/> (US gallon per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='G20'"><xsl:value-of select="$myparam"/> (pound-force foot per pound)</xsl:when>
      		<xsl:when test="$myparam.upper='G21'"><xsl:value-of select="$myparam"/> (cup [unit of volume])</xsl:when>
      		<xsl:when test="$myparam.upper='G23'"><xsl:value-of select="$myparam"/> (peck)</xsl:when>
      		<xsl:when test="$myparam.upper='G24'"><xsl:value-of select="$myparam"/> (tablespoon (US))</xsl:when>
      		<xsl:when test="$myparam.upper='G25'"><xsl:value-of select="$myparam"/> (teaspoon (US))</xsl:when>
      		<xsl:when test="$myparam.upper='G26'"><xsl:value-of select="$myparam"/> (stere)</xsl:when>
      		<xsl:when test="$myparam.upper='G27'"><xsl:value-of select="$myparam"/> (cubic centimetre per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G28'"><xsl:value-of select="$myparam"/> (litre per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G29'"><xsl:value-of select="$myparam"/> (cubic metre per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G3'"><xsl:value-of select="$myparam"/> (Imperial gallon per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='G30'"><xsl:value-of select="$myparam"/> (millilitre per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G31'"><xsl:value-of select="$myparam"/> (kilogram per cubic centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='G32'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois) per cubic yard)</xsl:when>
      		<xsl:when test="$myparam.upper='G33'"><xsl:value-of select="$myparam"/> (gram per cubic centimetre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G34'"><xsl:value-of select="$myparam"/> (gram per cubic decimetre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G35'"><xsl:value-of select="$myparam"/> (gram per litre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G36'"><xsl:value-of select="$myparam"/> (gram per cubic metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G37'"><xsl:value-of select="$myparam"/> (gram per millilitre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G38'"><xsl:value-of select="$myparam"/> (kilogram per cubic centimetre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G39'"><xsl:value-of select="$myparam"/> (kilogram per litre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G40'"><xsl:value-of select="$myparam"/> (kilogram per cubic metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G41'"><xsl:value-of select="$myparam"/> (square metre per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G42'"><xsl:value-of select="$myparam"/> (microsiemens per centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='G43'"><xsl:value-of select="$myparam"/> (microsiemens per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='G44'"><xsl:value-of select="$myparam"/> (nanosiemens per centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='G45'"><xsl:value-of select="$myparam"/> (nanosiemens per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='G46'"><xsl:value-of select="$myparam"/> (stokes per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G47'"><xsl:value-of select="$myparam"/> (cubic centimetre per day)</xsl:when>
      		<xsl:when test="$myparam.upper='G48'"><xsl:value-of select="$myparam"/> (cubic centimetre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='G49'"><xsl:value-of select="$myparam"/> (cubic centimetre per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='G50'"><xsl:value-of select="$myparam"/> (gallon (US) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='G51'"><xsl:value-of select="$myparam"/> (litre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='G52'"><xsl:value-of select="$myparam"/> (cubic metre per day)</xsl:when>
      		<xsl:when test="$myparam.upper='G53'"><xsl:value-of select="$myparam"/> (cubic metre per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='G54'"><xsl:value-of select="$myparam"/> (millilitre per day)</xsl:when>
      		<xsl:when test="$myparam.upper='G55'"><xsl:value-of select="$myparam"/> (millilitre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='G56'"><xsl:value-of select="$myparam"/> (cubic inch per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='G57'"><xsl:value-of select="$myparam"/> (cubic inch per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='G58'"><xsl:value-of select="$myparam"/> (cubic inch per second)</xsl:when>
      		<xsl:when test="$myparam.upper='G59'"><xsl:value-of select="$myparam"/> (milliampere per litre minute)</xsl:when>
      		<xsl:when test="$myparam.upper='G60'"><xsl:value-of select="$myparam"/> (volt per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G61'"><xsl:value-of select="$myparam"/> (cubic centimetre per day kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G62'"><xsl:value-of select="$myparam"/> (cubic centimetre per hour kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G63'"><xsl:value-of select="$myparam"/> (cubic centimetre per minute kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G64'"><xsl:value-of select="$myparam"/> (cubic centimetre per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G65'"><xsl:value-of select="$myparam"/> (litre per day kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G66'"><xsl:value-of select="$myparam"/> (litre per hour kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G67'"><xsl:value-of select="$myparam"/> (litre per minute kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G68'"><xsl:value-of select="$myparam"/> (litre per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G69'"><xsl:value-of select="$myparam"/> (cubic metre per day kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G70'"><xsl:value-of select="$myparam"/> (cubic metre per hour kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G71'"><xsl:value-of select="$myparam"/> (cubic metre per minute kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G72'"><xsl:value-of select="$myparam"/> (cubic metre per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G73'"><xsl:value-of select="$myparam"/> (millilitre per day kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G74'"><xsl:value-of select="$myparam"/> (millilitre per hour kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G75'"><xsl:value-of select="$myparam"/> (millilitre per minute kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G76'"><xsl:value-of select="$myparam"/> (millilitre per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='G77'"><xsl:value-of select="$myparam"/> (millimetre to the fourth power)</xsl:when>
      		<xsl:when test="$myparam.upper='G78'"><xsl:value-of select="$myparam"/> (cubic centimetre per day bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G79'"><xsl:value-of select="$myparam"/> (cubic centimetre per hour bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G80'"><xsl:value-of select="$myparam"/> (cubic centimetre per minute bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G81'"><xsl:value-of select="$myparam"/> (cubic centimetre per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G82'"><xsl:value-of select="$myparam"/> (litre per day bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G83'"><xsl:value-of select="$myparam"/> (litre per hour bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G84'"><xsl:value-of select="$myparam"/> (litre per minute bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G85'"><xsl:value-of select="$myparam"/> (litre per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G86'"><xsl:value-of select="$myparam"/> (cubic metre per day bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G87'"><xsl:value-of select="$myparam"/> (cubic metre per hour bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G88'"><xsl:value-of select="$myparam"/> (cubic metre per minute bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G89'"><xsl:value-of select="$myparam"/> (cubic metre per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G90'"><xsl:value-of select="$myparam"/> (millilitre per day bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G91'"><xsl:value-of select="$myparam"/> (millilitre per hour bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G92'"><xsl:value-of select="$myparam"/> (millilitre per minute bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G93'"><xsl:value-of select="$myparam"/> (millilitre per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G94'"><xsl:value-of select="$myparam"/> (cubic centimetre per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G95'"><xsl:value-of select="$myparam"/> (litre per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G96'"><xsl:value-of select="$myparam"/> (cubic metre per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G97'"><xsl:value-of select="$myparam"/> (millilitre per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='G98'"><xsl:value-of select="$myparam"/> (microhenry per kiloohm)</xsl:when>
      		<xsl:when test="$myparam.upper='G99'"><xsl:value-of select="$myparam"/> (microhenry per ohm)</xsl:when>
      		<xsl:when test="$myparam.upper='GB'"><xsl:value-of select="$myparam"/> (gallon (US) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='GBQ'"><xsl:value-of select="$myparam"/> (gigabecquerel)</xsl:when>
      		<xsl:when test="$myparam.upper='GDW'"><xsl:value-of select="$myparam"/> (gram, dry weight)</xsl:when>
      		<xsl:when test="$myparam.upper='GE'"><xsl:value-of select="$myparam"/> (pound per gallon (US))</xsl:when>
      		<xsl:when test="$myparam.upper='GF'"><xsl:value-of select="$myparam"/> (gram per metre (gram per 100 centimetres))</xsl:when>
      		<xsl:when test="$myparam.upper='GFI'"><xsl:value-of select="$myparam"/> (gram of fissile isotope)</xsl:when>
      		<xsl:when test="$myparam.upper='GGR'"><xsl:value-of select="$myparam"/> (great gross)</xsl:when>
      		<xsl:when test="$myparam.upper='GIA'"><xsl:value-of select="$myparam"/> (gill (US))</xsl:when>
      		<xsl:when test="$myparam.upper='GIC'"><xsl:value-of select="$myparam"/> (gram, including container)</xsl:when>
      		<xsl:when test="$myparam.upper='GII'"><xsl:value-of select="$myparam"/> (gill (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='GIP'"><xsl:value-of select="$myparam"/> (gram, including inner packaging)</xsl:when>
      		<xsl:when test="$myparam.upper='GJ'"><xsl:value-of select="$myparam"/> (gram per millilitre)</xsl:when>
      		<xsl:when test="$myparam.upper='GL'"><xsl:value-of select="$myparam"/> (gram per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='GLD'"><xsl:value-of select="$myparam"/> (dry gallon (US))</xsl:when>
      		<xsl:when test="$myparam.upper='GLI'"><xsl:value-of select="$myparam"/> (gallon (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='GLL'"><xsl:value-of select="$myparam"/> (gallon (US))</xsl:when>
      		<xsl:when test="$myparam.upper='GM'"><xsl:value-of select="$myparam"/> (gram per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='GO'"><xsl:value-of select="$myparam"/> (milligram per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='GP'"><xsl:value-of select="$myparam"/> (milligram per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='GQ'"><xsl:value-of select="$myparam"/> (microgram per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='GRM'"><xsl:value-of select="$myparam"/> (gram)</xsl:when>
      		<xsl:when test="$myparam.upper='GRN'"><xsl:value-of select="$myparam"/> (grain)</xsl:when>
      		<xsl:when test="$myparam.upper='GRO'"><xsl:value-of select="$myparam"/> (gross)</xsl:when>
      		<xsl:when test="$myparam.upper='GV'"><xsl:value-of select="$myparam"/> (gigajoule)</xsl:when>
      		<xsl:when test="$myparam.upper='GWH'"><xsl:value-of select="$myparam"/> (gigawatt hour)</xsl:when>
      		<xsl:when test="$myparam.upper='H03'"><xsl:value-of select="$myparam"/> (henry per kiloohm)</xsl:when>
      		<xsl:when test="$myparam.upper='H04'"><xsl:value-of select="$myparam"/> (henry per ohm)</xsl:when>
      		<xsl:when test="$myparam.upper='H05'"><xsl:value-of select="$myparam"/> (millihenry per kiloohm)</xsl:when>
      		<xsl:when test="$myparam.upper='H06'"><xsl:value-of select="$myparam"/> (millihenry per ohm)</xsl:when>
      		<xsl:when test="$myparam.upper='H07'"><xsl:value-of select="$myparam"/> (pascal second per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='H08'"><xsl:value-of select="$myparam"/> (microbecquerel)</xsl:when>
      		<xsl:when test="$myparam.upper='H09'"><xsl:value-of select="$myparam"/> (reciprocal year)</xsl:when>
      		<xsl:when test="$myparam.upper='H10'"><xsl:value-of select="$myparam"/> (reciprocal hour)</xsl:when>
      		<xsl:when test="$myparam.upper='H11'"><xsl:value-of select="$myparam"/> (reciprocal month)</xsl:when>
      		<xsl:when test="$myparam.upper='H12'"><xsl:value-of select="$myparam"/> (degree Celsius per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='H13'"><xsl:value-of select="$myparam"/> (degree Celsius per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='H14'"><xsl:value-of select="$myparam"/> (degree Celsius per second)</xsl:when>
      		<xsl:when test="$myparam.upper='H15'"><xsl:value-of select="$myparam"/> (square centimetre per gram)</xsl:when>
      		<xsl:when test="$myparam.upper='H16'"><xsl:value-of select="$myparam"/> (square decametre)</xsl:when>
      		<xsl:when test="$myparam.upper='H18'"><xsl:value-of select="$myparam"/> (square hectometre)</xsl:when>
      		<xsl:when test="$myparam.upper='H19'"><xsl:value-of select="$myparam"/> (cubic hectometre)</xsl:when>
      		<xsl:when test="$myparam.upper='H20'"><xsl:value-of select="$myparam"/> (cubic kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='H21'"><xsl:value-of select="$myparam"/> (blank)</xsl:when>
      		<xsl:when test="$myparam.upper='H22'"><xsl:value-of select="$myparam"/> (volt square inch per pound-force)</xsl:when>
      		<xsl:when test="$myparam.upper='H23'"><xsl:value-of select="$myparam"/> (volt per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='H24'"><xsl:value-of select="$myparam"/> (volt per microsecond)</xsl:when>
      		<xsl:when test="$myparam.upper='H25'"><xsl:value-of select="$myparam"/> (percent per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='H26'"><xsl:value-of select="$myparam"/> (ohm per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H27'"><xsl:value-of select="$myparam"/> (degree per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H28'"><xsl:value-of select="$myparam"/> (microfarad per kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='H29'"><xsl:value-of select="$myparam"/> (microgram per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='H30'"><xsl:value-of select="$myparam"/> (square micrometre (square micron))</xsl:when>
      		<xsl:when test="$myparam.upper='H31'"><xsl:value-of select="$myparam"/> (ampere per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='H32'"><xsl:value-of select="$myparam"/> (ampere squared second)</xsl:when>
      		<xsl:when test="$myparam.upper='H33'"><xsl:value-of select="$myparam"/> (farad per kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='H34'"><xsl:value-of select="$myparam"/> (hertz metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H35'"><xsl:value-of select="$myparam"/> (kelvin metre per watt)</xsl:when>
      		<xsl:when test="$myparam.upper='H36'"><xsl:value-of select="$myparam"/> (megaohm per kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='H37'"><xsl:value-of select="$myparam"/> (megaohm per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H38'"><xsl:value-of select="$myparam"/> (megaampere)</xsl:when>
      		<xsl:when test="$myparam.upper='H39'"><xsl:value-of select="$myparam"/> (megahertz kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='H40'"><xsl:value-of select="$myparam"/> (newton per ampere)</xsl:when>
      		<xsl:when test="$myparam.upper='H41'"><xsl:value-of select="$myparam"/> (newton metre watt to the power minus 0,5)</xsl:when>
      		<xsl:when test="$myparam.upper='H42'"><xsl:value-of select="$myparam"/> (pascal per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H43'"><xsl:value-of select="$myparam"/> (siemens per centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='H44'"><xsl:value-of select="$myparam"/> (teraohm)</xsl:when>
      		<xsl:when test="$myparam.upper='H45'"><xsl:value-of select="$myparam"/> (volt second per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H46'"><xsl:value-of select="$myparam"/> (volt per second)</xsl:when>
      		<xsl:when test="$myparam.upper='H47'"><xsl:value-of select="$myparam"/> (watt per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H48'"><xsl:value-of select="$myparam"/> (attofarad)</xsl:when>
      		<xsl:when test="$myparam.upper='H49'"><xsl:value-of select="$myparam"/> (centimetre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='H50'"><xsl:value-of select="$myparam"/> (reciprocal cubic centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='H51'"><xsl:value-of select="$myparam"/> (decibel per kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='H52'"><xsl:value-of select="$myparam"/> (decibel per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H53'"><xsl:value-of select="$myparam"/> (kilogram per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='H54'"><xsl:value-of select="$myparam"/> (kilogram per cubic decimetre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='H55'"><xsl:value-of select="$myparam"/> (kilogram per cubic decimetre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='H56'"><xsl:value-of select="$myparam"/> (kilogram per square metre second)</xsl:when>
      		<xsl:when test="$myparam.upper='H57'"><xsl:value-of select="$myparam"/> (inch per two pi radiant)</xsl:when>
      		<xsl:when test="$myparam.upper='H58'"><xsl:value-of select="$myparam"/> (metre per volt second)</xsl:when>
      		<xsl:when test="$myparam.upper='H59'"><xsl:value-of select="$myparam"/> (square metre per newton)</xsl:when>
      		<xsl:when test="$myparam.upper='H60'"><xsl:value-of select="$myparam"/> (cubic metre per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H61'"><xsl:value-of select="$myparam"/> (millisiemens per centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='H62'"><xsl:value-of select="$myparam"/> (millivolt per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='H63'"><xsl:value-of select="$myparam"/> (milligram per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='H64'"><xsl:value-of select="$myparam"/> (milligram per gram)</xsl:when>
      		<xsl:when test="$myparam.upper='H65'"><xsl:value-of select="$myparam"/> (millilitre per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H66'"><xsl:value-of select="$myparam"/> (millimetre per year)</xsl:when>
      		<xsl:when test="$myparam.upper='H67'"><xsl:value-of select="$myparam"/> (millimetre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='H68'"><xsl:value-of select="$myparam"/> (millimole per gram)</xsl:when>
      		<xsl:when test="$myparam.upper='H69'"><xsl:value-of select="$myparam"/> (picopascal per kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='H70'"><xsl:value-of select="$myparam"/> (picosecond)</xsl:when>
      		<xsl:when test="$myparam.upper='H71'"><xsl:value-of select="$myparam"/> (percent per month)</xsl:when>
      		<xsl:when test="$myparam.upper='H72'"><xsl:value-of select="$myparam"/> (percent per hectobar)</xsl:when>
      		<xsl:when test="$myparam.upper='H73'"><xsl:value-of select="$myparam"/> (percent per decakelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='H74'"><xsl:value-of select="$myparam"/> (watt per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='H75'"><xsl:value-of select="$myparam"/> (decapascal)</xsl:when>
      		<xsl:when test="$myparam.upper='H76'"><xsl:value-of select="$myparam"/> (gram per millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='H77'"><xsl:value-of select="$myparam"/> (module width)</xsl:when>
      		<xsl:when test="$myparam.upper='H79'"><xsl:value-of select="$myparam"/> (French gauge)</xsl:when>
      		<xsl:when test="$myparam.upper='H80'"><xsl:value-of select="$myparam"/> (rack unit)</xsl:when>
      		<xsl:when test="$myparam.upper='H81'"><xsl:value-of select="$myparam"/> (millimetre per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='H82'"><xsl:value-of select="$myparam"/> (big point)</xsl:when>
      		<xsl:when test="$myparam.upper='H83'"><xsl:value-of select="$myparam"/> (litre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='H84'"><xsl:value-of select="$myparam"/> (gram millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='H85'"><xsl:value-of select="$myparam"/> (reciprocal week)</xsl:when>
      		<xsl:when test="$myparam.upper='H87'"><xsl:value-of select="$myparam"/> (piece)</xsl:when>
      		<xsl:when test="$myparam.upper='H88'"><xsl:value-of select="$myparam"/> (megaohm kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='H89'"><xsl:value-of select="$myparam"/> (percent per ohm)</xsl:when>
      		<xsl:when test="$myparam.upper='H90'"><xsl:value-of select="$myparam"/> (percent per degree)</xsl:when>
      		<xsl:when test="$myparam.upper='H91'"><xsl:value-of select="$myparam"/> (percent per ten thousand)</xsl:when>
      		<xsl:when test="$myparam.upper='H92'"><xsl:value-of select="$myparam"/> (percent per one hundred thousand)</xsl:when>
      		<xsl:when test="$myparam.upper='H93'"><xsl:value-of select="$myparam"/> (percent per hundred)</xsl:when>
      		<xsl:when test="$myparam.upper='H94'"><xsl:value-of select="$myparam"/> (percent per thousand)</xsl:when>
      		<xsl:when test="$myparam.upper='H95'"><xsl:value-of select="$myparam"/> (percent per volt)</xsl:when>
      		<xsl:when test="$myparam.upper='H96'"><xsl:value-of select="$myparam"/> (percent per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='H98'"><xsl:value-of select="$myparam"/> (percent per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='H99'"><xsl:value-of select="$myparam"/> (percent per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='HA'"><xsl:value-of select="$myparam"/> (hank)</xsl:when>
      		<xsl:when test="$myparam.upper='HBA'"><xsl:value-of select="$myparam"/> (hectobar)</xsl:when>
      		<xsl:when test="$myparam.upper='HBX'"><xsl:value-of select="$myparam"/> (hundred boxes)</xsl:when>
      		<xsl:when test="$myparam.upper='HC'"><xsl:value-of select="$myparam"/> (hundred count)</xsl:when>
      		<xsl:when test="$myparam.upper='HDW'"><xsl:value-of select="$myparam"/> (hundred kilogram, dry weight)</xsl:when>
      		<xsl:when test="$myparam.upper='HEA'"><xsl:value-of select="$myparam"/> (head)</xsl:when>
      		<xsl:when test="$myparam.upper='HGM'"><xsl:value-of select="$myparam"/> (hectogram)</xsl:when>
      		<xsl:when test="$myparam.upper='HH'"><xsl:value-of select="$myparam"/> (hundred cubic foot)</xsl:when>
      		<xsl:when test="$myparam.upper='HIU'"><xsl:value-of select="$myparam"/> (hundred international unit)</xsl:when>
      		<xsl:when test="$myparam.upper='HKM'"><xsl:value-of select="$myparam"/> (hundred kilogram, net mass)</xsl:when>
      		<xsl:when test="$myparam.upper='HLT'"><xsl:value-of select="$myparam"/> (hectolitre)</xsl:when>
      		<xsl:when test="$myparam.upper='HM'"><xsl:value-of select="$myparam"/> (mile per hour (statute mile))</xsl:when>
      		<xsl:when test="$myparam.upper='HMQ'"><xsl:value-of select="$myparam"/> (million cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='HMT'"><xsl:value-of select="$myparam"/> (hectometre)</xsl:when>
      		<xsl:when test="$myparam.upper='HPA'"><xsl:value-of select="$myparam"/> (hectolitre of pure alcohol)</xsl:when>
      		<xsl:when test="$myparam.upper='HTZ'"><xsl:value-of select="$myparam"/> (hertz)</xsl:when>
      		<xsl:when test="$myparam.upper='HUR'"><xsl:value-of select="$myparam"/> (hour)</xsl:when>
      		<xsl:when test="$myparam.upper='IA'"><xsl:value-of select="$myparam"/> (inch pound (pound inch))</xsl:when>
      		<xsl:when test="$myparam.upper='IE'"><xsl:value-of select="$myparam"/> (person)</xsl:when>
      		<xsl:when test="$myparam.upper='INH'"><xsl:value-of select="$myparam"/> (inch)</xsl:when>
      		<xsl:when test="$myparam.upper='INK'"><xsl:value-of select="$myparam"/> (square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='INQ'"><xsl:value-of select="$myparam"/> (cubic inch)</xsl:when>
      		<xsl:when test="$myparam.upper='ISD'"><xsl:value-of select="$myparam"/> (international sugar degree)</xsl:when>
      		<xsl:when test="$myparam.upper='IU'"><xsl:value-of select="$myparam"/> (inch per second)</xsl:when>
      		<xsl:when test="$myparam.upper='IUG'"><xsl:value-of select="$myparam"/> (international unit per gram)</xsl:when>
      		<xsl:when test="$myparam.upper='IV'"><xsl:value-of select="$myparam"/> (inch per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='J10'"><xsl:value-of select="$myparam"/> (percent per millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='J12'"><xsl:value-of select="$myparam"/> (per mille per psi)</xsl:when>
      		<xsl:when test="$myparam.upper='J13'"><xsl:value-of select="$myparam"/> (degree API)</xsl:when>
      		<xsl:when test="$myparam.upper='J14'"><xsl:value-of select="$myparam"/> (degree Baume (origin scale))</xsl:when>
      		<xsl:when test="$myparam.upper='J15'"><xsl:value-of select="$myparam"/> (degree Baume (US heavy))</xsl:when>
      		<xsl:when test="$myparam.upper='J16'"><xsl:value-of select="$myparam"/> (degree Baume (US light))</xsl:when>
      		<xsl:when test="$myparam.upper='J17'"><xsl:value-of select="$myparam"/> (degree Balling)</xsl:when>
      		<xsl:when test="$myparam.upper='J18'"><xsl:value-of select="$myparam"/> (degree Brix)</xsl:when>
      		<xsl:when test="$myparam.upper='J19'"><xsl:value-of select="$myparam"/> (degree Fahrenheit hour square foot per British thermal unit (thermochemical))</xsl:when>
      		<xsl:when test="$myparam.upper='J2'"><xsl:value-of select="$myparam"/> (joule per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='J20'"><xsl:value-of select="$myparam"/> (degree Fahrenheit per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='J21'"><xsl:value-of select="$myparam"/> (degree Fahrenheit per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='J22'"><xsl:value-of select="$myparam"/> (degree Fahrenheit hour square foot per British thermal unit (international table))</xsl:when>
      		<xsl:when test="$myparam.upper='J23'"><xsl:value-of select="$myparam"/> (degree Fahrenheit per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='J24'"><xsl:value-of select="$myparam"/> (degree Fahrenheit per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='J25'"><xsl:value-of select="$myparam"/> (degree Fahrenheit per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J26'"><xsl:value-of select="$myparam"/> (reciprocal degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='J27'"><xsl:value-of select="$myparam"/> (degree Oechsle)</xsl:when>
      		<xsl:when test="$myparam.upper='J28'"><xsl:value-of select="$myparam"/> (degree Rankine per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='J29'"><xsl:value-of select="$myparam"/> (degree Rankine per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='J30'"><xsl:value-of select="$myparam"/> (degree Rankine per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J31'"><xsl:value-of select="$myparam"/> (degree Twaddell)</xsl:when>
      		<xsl:when test="$myparam.upper='J32'"><xsl:value-of select="$myparam"/> (micropoise)</xsl:when>
      		<xsl:when test="$myparam.upper='J33'"><xsl:value-of select="$myparam"/> (microgram per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='J34'"><xsl:value-of select="$myparam"/> (microgram per cubic metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='J35'"><xsl:value-of select="$myparam"/> (microgram per cubic metre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='J36'"><xsl:value-of select="$myparam"/> (microlitre per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='J38'"><xsl:value-of select="$myparam"/> (baud)</xsl:when>
      		<xsl:when test="$myparam.upper='J39'"><xsl:value-of select="$myparam"/> (British thermal unit (mean))</xsl:when>
      		<xsl:when test="$myparam.upper='J40'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) foot per hour square foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='J41'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) inch per hour square foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='J42'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) inch per second square foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='J43'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per pound degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='J44'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='J45'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J46'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) foot per hour square foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='J47'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='J48'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) inch per hour square foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='J49'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) inch per second square foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='J50'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per pound degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='J51'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='J52'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J53'"><xsl:value-of select="$myparam"/> (coulomb square metre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='J54'"><xsl:value-of select="$myparam"/> (megabaud)</xsl:when>
      		<xsl:when test="$myparam.upper='J55'"><xsl:value-of select="$myparam"/> (watt second)</xsl:when>
      		<xsl:when test="$myparam.upper='J56'"><xsl:value-of select="$myparam"/> (bar per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='J57'"><xsl:value-of select="$myparam"/> (barrel (UK petroleum))</xsl:when>
      		<xsl:when test="$myparam.upper='J58'"><xsl:value-of select="$myparam"/> (barrel (UK petroleum) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='J59'"><xsl:value-of select="$myparam"/> (barrel (UK petroleum) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='J60'"><xsl:value-of select="$myparam"/> (barrel (UK petroleum) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='J61'"><xsl:value-of select="$myparam"/> (barrel (UK petroleum) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J62'"><xsl:value-of select="$myparam"/> (barrel (US petroleum) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='J63'"><xsl:value-of select="$myparam"/> (barrel (US petroleum) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J64'"><xsl:value-of select="$myparam"/> (bushel (UK) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='J65'"><xsl:value-of select="$myparam"/> (bushel (UK) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='J66'"><xsl:value-of select="$myparam"/> (bushel (UK) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='J67'"><xsl:value-of select="$myparam"/> (bushel (UK) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J68'"><xsl:value-of select="$myparam"/> (bushel (US dry) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='J69'"><xsl:value-of select="$myparam"/> (bushel (US dry) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='J70'"><xsl:value-of select="$myparam"/> (bushel (US dry) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='J71'"><xsl:value-of select="$myparam"/> (bushel (US dry) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J72'"><xsl:value-of select="$myparam"/> (centinewton metre)</xsl:when>
      		<xsl:when test="$myparam.upper='J73'"><xsl:value-of select="$myparam"/> (centipoise per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='J74'"><xsl:value-of select="$myparam"/> (centipoise per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='J75'"><xsl:value-of select="$myparam"/> (calorie (mean))</xsl:when>
      		<xsl:when test="$myparam.upper='J76'"><xsl:value-of select="$myparam"/> (calorie (international table) per gram degree Celsius)</xsl:when>
      		<xsl:when test="$myparam.upper='J78'"><xsl:value-of select="$myparam"/> (calorie (thermochemical) per centimetre second degree Celsius)</xsl:when>
      		<xsl:when test="$myparam.upper='J79'"><xsl:value-of select="$myparam"/> (calorie (thermochemical) per gram degree Celsius)</xsl:when>
      		<xsl:when test="$myparam.upper='J81'"><xsl:value-of select="$myparam"/> (calorie (thermochemical) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='J82'"><xsl:value-of select="$myparam"/> (calorie (thermochemical) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J83'"><xsl:value-of select="$myparam"/> (clo)</xsl:when>
      		<xsl:when test="$myparam.upper='J84'"><xsl:value-of select="$myparam"/> (centimetre per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='J85'"><xsl:value-of select="$myparam"/> (centimetre per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='J87'"><xsl:value-of select="$myparam"/> (cubic centimetre per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='J90'"><xsl:value-of select="$myparam"/> (cubic decimetre per day)</xsl:when>
      		<xsl:when test="$myparam.upper='J91'"><xsl:value-of select="$myparam"/> (cubic decimetre per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='J92'"><xsl:value-of select="$myparam"/> (cubic decimetre per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='J93'"><xsl:value-of select="$myparam"/> (cubic decimetre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J95'"><xsl:value-of select="$myparam"/> (ounce (UK fluid) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='J96'"><xsl:value-of select="$myparam"/> (ounce (UK fluid) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='J97'"><xsl:value-of select="$myparam"/> (ounce (UK fluid) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='J98'"><xsl:value-of select="$myparam"/> (ounce (UK fluid) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='J99'"><xsl:value-of select="$myparam"/> (ounce (US fluid) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='JE'"><xsl:value-of select="$myparam"/> (joule per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='JK'"><xsl:value-of select="$myparam"/> (megajoule per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='JM'"><xsl:value-of select="$myparam"/> (megajoule per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='JNT'"><xsl:value-of select="$myparam"/> (pipeline joint)</xsl:when>
      		<xsl:when test="$myparam.upper='JOU'"><xsl:value-of select="$myparam"/> (joule)</xsl:when>
      		<xsl:when test="$myparam.upper='JPS'"><xsl:value-of select="$myparam"/> (hundred metre)</xsl:when>
      		<xsl:when test="$myparam.upper='JWL'"><xsl:value-of select="$myparam"/> (number of jewels)</xsl:when>
      		<xsl:when test="$myparam.upper='K1'"><xsl:value-of select="$myparam"/> (kilowatt demand)</xsl:when>
      		<xsl:when test="$myparam.upper='K10'"><xsl:value-of select="$myparam"/> (ounce (US fluid) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='K11'"><xsl:value-of select="$myparam"/> (ounce (US fluid) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='K12'"><xsl:value-of select="$myparam"/> (ounce (US fluid) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K13'"><xsl:value-of select="$myparam"/> (foot per degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K14'"><xsl:value-of select="$myparam"/> (foot per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='K15'"><xsl:value-of select="$myparam"/> (foot pound-force per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='K16'"><xsl:value-of select="$myparam"/> (foot pound-force per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='K17'"><xsl:value-of select="$myparam"/> (foot per psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K18'"><xsl:value-of select="$myparam"/> (foot per second degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K19'"><xsl:value-of select="$myparam"/> (foot per second psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K2'"><xsl:value-of select="$myparam"/> (kilovolt ampere reactive demand)</xsl:when>
      		<xsl:when test="$myparam.upper='K20'"><xsl:value-of select="$myparam"/> (reciprocal cubic foot)</xsl:when>
      		<xsl:when test="$myparam.upper='K21'"><xsl:value-of select="$myparam"/> (cubic foot per degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K22'"><xsl:value-of select="$myparam"/> (cubic foot per day)</xsl:when>
      		<xsl:when test="$myparam.upper='K23'"><xsl:value-of select="$myparam"/> (cubic foot per psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K26'"><xsl:value-of select="$myparam"/> (gallon (UK) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='K27'"><xsl:value-of select="$myparam"/> (gallon (UK) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='K28'"><xsl:value-of select="$myparam"/> (gallon (UK) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K3'"><xsl:value-of select="$myparam"/> (kilovolt ampere reactive hour)</xsl:when>
      		<xsl:when test="$myparam.upper='K30'"><xsl:value-of select="$myparam"/> (gallon (US liquid) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K31'"><xsl:value-of select="$myparam"/> (gram-force per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='K32'"><xsl:value-of select="$myparam"/> (gill (UK) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='K33'"><xsl:value-of select="$myparam"/> (gill (UK) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='K34'"><xsl:value-of select="$myparam"/> (gill (UK) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='K35'"><xsl:value-of select="$myparam"/> (gill (UK) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K36'"><xsl:value-of select="$myparam"/> (gill (US) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='K37'"><xsl:value-of select="$myparam"/> (gill (US) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='K38'"><xsl:value-of select="$myparam"/> (gill (US) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='K39'"><xsl:value-of select="$myparam"/> (gill (US) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K40'"><xsl:value-of select="$myparam"/> (standard acceleration of free fall)</xsl:when>
      		<xsl:when test="$myparam.upper='K41'"><xsl:value-of select="$myparam"/> (grain per gallon (US))</xsl:when>
      		<xsl:when test="$myparam.upper='K42'"><xsl:value-of select="$myparam"/> (horsepower (boiler))</xsl:when>
      		<xsl:when test="$myparam.upper='K43'"><xsl:value-of select="$myparam"/> (horsepower (electric))</xsl:when>
      		<xsl:when test="$myparam.upper='K45'"><xsl:value-of select="$myparam"/> (inch per degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K46'"><xsl:value-of select="$myparam"/> (inch per psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K47'"><xsl:value-of select="$myparam"/> (inch per second degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K48'"><xsl:value-of select="$myparam"/> (inch per second psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K49'"><xsl:value-of select="$myparam"/> (reciprocal cubic inch)</xsl:when>
      		<xsl:when test="$myparam.upper='K50'"><xsl:value-of select="$myparam"/> (kilobaud)</xsl:when>
      		<xsl:when test="$myparam.upper='K51'"><xsl:value-of select="$myparam"/> (kilocalorie (mean))</xsl:when>
      		<xsl:when test="$myparam.upper='K52'"><xsl:value-of select="$myparam"/> (kilocalorie (international table) per hour metre degree Celsius)</xsl:when>
      		<xsl:when test="$myparam.upper='K53'"><xsl:value-of select="$myparam"/> (kilocalorie (thermochemical))</xsl:when>
      		<xsl:when test="$myparam.upper='K54'"><xsl:value-of select="$myparam"/> (kilocalorie (thermochemical) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='K55'"><xsl:value-of select="$myparam"/> (kilocalorie (thermochemical) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K58'"><xsl:value-of select="$myparam"/> (kilomole per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='K59'"><xsl:value-of select="$myparam"/> (kilomole per cubic metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='K6'"><xsl:value-of select="$myparam"/> (kilolitre)</xsl:when>
      		<xsl:when test="$myparam.upper='K60'"><xsl:value-of select="$myparam"/> (kilomole per cubic metre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='K61'"><xsl:value-of select="$myparam"/> (kilomole per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='K62'"><xsl:value-of select="$myparam"/> (litre per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='K63'"><xsl:value-of select="$myparam"/> (reciprocal litre)</xsl:when>
      		<xsl:when test="$myparam.upper='K64'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K65'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='K66'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='K67'"><xsl:value-of select="$myparam"/> (pound per foot hour)</xsl:when>
      		<xsl:when test="$myparam.upper='K68'"><xsl:value-of select="$myparam"/> (pound per foot second)</xsl:when>
      		<xsl:when test="$myparam.upper='K69'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per cubic foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K70'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per cubic foot psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K71'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per gallon (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='K73'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per hour degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K74'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per hour psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K75'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per cubic inch degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K76'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per cubic inch psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K77'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K78'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='K79'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per minute degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K80'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per minute psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K81'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K82'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per second degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K83'"><xsl:value-of select="$myparam"/> (pound (avoirdupois) per second psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K84'"><xsl:value-of select="$myparam"/> (pound per cubic yard)</xsl:when>
      		<xsl:when test="$myparam.upper='K85'"><xsl:value-of select="$myparam"/> (pound-force per square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='K86'"><xsl:value-of select="$myparam"/> (pound-force per square inch degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='K87'"><xsl:value-of select="$myparam"/> (psi cubic inch per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K88'"><xsl:value-of select="$myparam"/> (psi litre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K89'"><xsl:value-of select="$myparam"/> (psi cubic metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K90'"><xsl:value-of select="$myparam"/> (psi cubic yard per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K91'"><xsl:value-of select="$myparam"/> (pound-force second per square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='K92'"><xsl:value-of select="$myparam"/> (pound-force second per square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='K93'"><xsl:value-of select="$myparam"/> (reciprocal psi)</xsl:when>
      		<xsl:when test="$myparam.upper='K94'"><xsl:value-of select="$myparam"/> (quart (UK liquid) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='K95'"><xsl:value-of select="$myparam"/> (quart (UK liquid) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='K96'"><xsl:value-of select="$myparam"/> (quart (UK liquid) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='K97'"><xsl:value-of select="$myparam"/> (quart (UK liquid) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='K98'"><xsl:value-of select="$myparam"/> (quart (US liquid) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='K99'"><xsl:value-of select="$myparam"/> (quart (US liquid) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='KA'"><xsl:value-of select="$myparam"/> (cake)</xsl:when>
      		<xsl:when test="$myparam.upper='KAT'"><xsl:value-of select="$myparam"/> (katal)</xsl:when>
      		<xsl:when test="$myparam.upper='KB'"><xsl:value-of select="$myparam"/> (kilocharacter)</xsl:when>
      		<xsl:when test="$myparam.upper='KBA'"><xsl:value-of select="$myparam"/> (kilobar)</xsl:when>
      		<xsl:when test="$myparam.upper='KCC'"><xsl:value-of select="$myparam"/> (kilogram of choline chloride)</xsl:when>
      		<xsl:when test="$myparam.upper='KDW'"><xsl:value-of select="$myparam"/> (kilogram drained net weight)</xsl:when>
      		<xsl:when test="$myparam.upper='KEL'"><xsl:value-of select="$myparam"/> (kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='KGM'"><xsl:value-of select="$myparam"/> (kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='KGS'"><xsl:value-of select="$myparam"/> (kilogram per second)</xsl:when>
      		<xsl:when test="$myparam.upper='KHY'"><xsl:value-of select="$myparam"/> (kilogram of hydrogen peroxide)</xsl:when>
      		<xsl:when test="$myparam.upper='KHZ'"><xsl:value-of select="$myparam"/> (kilohertz)</xsl:when>
      		<xsl:when test="$myparam.upper='KI'"><xsl:value-of select="$myparam"/> (kilogram per millimetre width)</xsl:when>
      		<xsl:when test="$myparam.upper='KIC'"><xsl:value-of select="$myparam"/> (kilogram, including container)</xsl:when>
      		<xsl:when test="$myparam.upper='KIP'"><xsl:value-of select="$myparam"/> (kilogram, including inner packaging)</xsl:when>
      		<xsl:when test="$myparam.upper='KJ'"><xsl:value-of select="$myparam"/> (kilosegment)</xsl:when>
      		<xsl:when test="$myparam.upper='KJO'"><xsl:value-of select="$myparam"/> (kilojoule)</xsl:when>
      		<xsl:when test="$myparam.upper='KL'"><xsl:value-of select="$myparam"/> (kilogram per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='KLK'"><xsl:value-of select="$myparam"/> (lactic dry material percentage)</xsl:when>
      		<xsl:when test="$myparam.upper='KLX'"><xsl:value-of select="$myparam"/> (kilolux)</xsl:when>
      		<xsl:when test="$myparam.upper='KMA'"><xsl:value-of select="$myparam"/> (kilogram of methylamine)</xsl:when>
      		<xsl:when test="$myparam.upper='KMH'"><xsl:value-of select="$myparam"/> (kilometre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='KMK'"><xsl:value-of select="$myparam"/> (square kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='KMQ'"><xsl:value-of select="$myparam"/> (kilogram per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='KMT'"><xsl:value-of select="$myparam"/> (kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='KNI'"><xsl:value-of select="$myparam"/> (kilogram of nitrogen)</xsl:when>
      		<xsl:when test="$myparam.upper='KNM'"><xsl:value-of select="$myparam"/> (kilonewton per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='KNS'"><xsl:value-of select="$myparam"/> (kilogram named substance)</xsl:when>
      		<xsl:when test="$myparam.upper='KNT'"><xsl:value-of select="$myparam"/> (knot)</xsl:when>
      		<xsl:when test="$myparam.upper='KO'"><xsl:value-of select="$myparam"/> (milliequivalence caustic potash per gram of product)</xsl:when>
      		<xsl:when test="$myparam.upper='KPA'"><xsl:value-of select="$myparam"/> (kilopascal)</xsl:when>
      		<xsl:when test="$myparam.upper='KPH'"><xsl:value-of select="$myparam"/> (kilogram of potassium hydroxide (caustic potash))</xsl:when>
      		<xsl:when test="$myparam.upper='KPO'"><xsl:value-of select="$myparam"/> (kilogram of potassium oxide)</xsl:when>
      		<xsl:when test="$myparam.upper='KPP'"><xsl:value-of select="$myparam"/> (kilogram of phosphorus pentoxide (phosphoric anhydride))</xsl:when>
      		<xsl:when test="$myparam.upper='KR'"><xsl:value-of select="$myparam"/> (kiloroentgen)</xsl:when>
      		<xsl:when test="$myparam.upper='KSD'"><xsl:value-of select="$myparam"/> (kilogram of substance 90 % dry)</xsl:when>
      		<xsl:when test="$myparam.upper='KSH'"><xsl:value-of select="$myparam"/> (kilogram of sodium hydroxide (caustic soda))</xsl:when>
      		<xsl:when test="$myparam.upper='KT'"><xsl:value-of select="$myparam"/> (kit)</xsl:when>
      		<xsl:when test="$myparam.upper='KTN'"><xsl:value-of select="$myparam"/> (kilotonne)</xsl:when>
      		<xsl:when test="$myparam.upper='KUR'"><xsl:value-of select="$myparam"/> (kilogram of uranium)</xsl:when>
      		<xsl:when test="$myparam.upper='KVA'"><xsl:value-of select="$myparam"/> (kilovolt - ampere)</xsl:when>
      		<xsl:when test="$myparam.upper='KVR'"><xsl:value-of select="$myparam"/> (kilovar)</xsl:when>
      		<xsl:when test="$myparam.upper='KVT'"><xsl:value-of select="$myparam"/> (kilovolt)</xsl:when>
      		<xsl:when test="$myparam.upper='KW'"><xsl:value-of select="$myparam"/> (kilogram per millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='KWH'"><xsl:value-of select="$myparam"/> (kilowatt hour)</xsl:when>
      		<xsl:when test="$myparam.upper='KWN'"><xsl:value-of select="$myparam"/> (Kilowatt hour per normalized cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='KWO'"><xsl:value-of select="$myparam"/> (kilogram of tungsten trioxide)</xsl:when>
      		<xsl:when test="$myparam.upper='KWS'"><xsl:value-of select="$myparam"/> (Kilowatt hour per standard cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='KWT'"><xsl:value-of select="$myparam"/> (kilowatt)</xsl:when>
      		<xsl:when test="$myparam.upper='KX'"><xsl:value-of select="$myparam"/> (millilitre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='L10'"><xsl:value-of select="$myparam"/> (quart (US liquid) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='L11'"><xsl:value-of select="$myparam"/> (quart (US liquid) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='L12'"><xsl:value-of select="$myparam"/> (metre per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L13'"><xsl:value-of select="$myparam"/> (metre per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L14'"><xsl:value-of select="$myparam"/> (square metre hour degree Celsius per kilocalorie (international table))</xsl:when>
      		<xsl:when test="$myparam.upper='L15'"><xsl:value-of select="$myparam"/> (millipascal second per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L16'"><xsl:value-of select="$myparam"/> (millipascal second per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L17'"><xsl:value-of select="$myparam"/> (milligram per cubic metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L18'"><xsl:value-of select="$myparam"/> (milligram per cubic metre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L19'"><xsl:value-of select="$myparam"/> (millilitre per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='L2'"><xsl:value-of select="$myparam"/> (litre per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='L20'"><xsl:value-of select="$myparam"/> (reciprocal cubic millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='L21'"><xsl:value-of select="$myparam"/> (cubic millimetre per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='L23'"><xsl:value-of select="$myparam"/> (mole per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='L24'"><xsl:value-of select="$myparam"/> (mole per kilogram kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L25'"><xsl:value-of select="$myparam"/> (mole per kilogram bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L26'"><xsl:value-of select="$myparam"/> (mole per litre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L27'"><xsl:value-of select="$myparam"/> (mole per litre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L28'"><xsl:value-of select="$myparam"/> (mole per cubic metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L29'"><xsl:value-of select="$myparam"/> (mole per cubic metre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L30'"><xsl:value-of select="$myparam"/> (mole per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='L31'"><xsl:value-of select="$myparam"/> (milliroentgen aequivalent men)</xsl:when>
      		<xsl:when test="$myparam.upper='L32'"><xsl:value-of select="$myparam"/> (nanogram per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='L33'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='L34'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='L35'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='L36'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='L37'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois) per gallon (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='L38'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois) per gallon (US))</xsl:when>
      		<xsl:when test="$myparam.upper='L39'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois) per cubic inch)</xsl:when>
      		<xsl:when test="$myparam.upper='L40'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois)-force)</xsl:when>
      		<xsl:when test="$myparam.upper='L41'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois)-force inch)</xsl:when>
      		<xsl:when test="$myparam.upper='L42'"><xsl:value-of select="$myparam"/> (picosiemens per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='L43'"><xsl:value-of select="$myparam"/> (peck (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='L44'"><xsl:value-of select="$myparam"/> (peck (UK) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='L45'"><xsl:value-of select="$myparam"/> (peck (UK) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='L46'"><xsl:value-of select="$myparam"/> (peck (UK) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='L47'"><xsl:value-of select="$myparam"/> (peck (UK) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='L48'"><xsl:value-of select="$myparam"/> (peck (US dry) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='L49'"><xsl:value-of select="$myparam"/> (peck (US dry) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='L50'"><xsl:value-of select="$myparam"/> (peck (US dry) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='L51'"><xsl:value-of select="$myparam"/> (peck (US dry) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='L52'"><xsl:value-of select="$myparam"/> (psi per psi)</xsl:when>
      		<xsl:when test="$myparam.upper='L53'"><xsl:value-of select="$myparam"/> (pint (UK) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='L54'"><xsl:value-of select="$myparam"/> (pint (UK) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='L55'"><xsl:value-of select="$myparam"/> (pint (UK) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='L56'"><xsl:value-of select="$myparam"/> (pint (UK) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='L57'"><xsl:value-of select="$myparam"/> (pint (US liquid) per day)</xsl:when>
      		<xsl:when test="$myparam.upper='L58'"><xsl:value-of select="$myparam"/> (pint (US liquid) per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='L59'"><xsl:value-of select="$myparam"/> (pint (US liquid) per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='L60'"><xsl:value-of select="$myparam"/> (pint (US liquid) per second)</xsl:when>
      		<xsl:when test="$myparam.upper='L63'"><xsl:value-of select="$myparam"/> (slug per day)</xsl:when>
      		<xsl:when test="$myparam.upper='L64'"><xsl:value-of select="$myparam"/> (slug per foot second)</xsl:when>
      		<xsl:when test="$myparam.upper='L65'"><xsl:value-of select="$myparam"/> (slug per cubic foot)</xsl:when>
      		<xsl:when test="$myparam.upper='L66'"><xsl:value-of select="$myparam"/> (slug per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='L67'"><xsl:value-of select="$myparam"/> (slug per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='L68'"><xsl:value-of select="$myparam"/> (slug per second)</xsl:when>
      		<xsl:when test="$myparam.upper='L69'"><xsl:value-of select="$myparam"/> (tonne per kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L70'"><xsl:value-of select="$myparam"/> (tonne per bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L71'"><xsl:value-of select="$myparam"/> (tonne per day)</xsl:when>
      		<xsl:when test="$myparam.upper='L72'"><xsl:value-of select="$myparam"/> (tonne per day kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L73'"><xsl:value-of select="$myparam"/> (tonne per day bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L74'"><xsl:value-of select="$myparam"/> (tonne per hour kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L75'"><xsl:value-of select="$myparam"/> (tonne per hour bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L76'"><xsl:value-of select="$myparam"/> (tonne per cubic metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L77'"><xsl:value-of select="$myparam"/> (tonne per cubic metre bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L78'"><xsl:value-of select="$myparam"/> (tonne per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='L79'"><xsl:value-of select="$myparam"/> (tonne per minute kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L80'"><xsl:value-of select="$myparam"/> (tonne per minute bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L81'"><xsl:value-of select="$myparam"/> (tonne per second)</xsl:when>
      		<xsl:when test="$myparam.upper='L82'"><xsl:value-of select="$myparam"/> (tonne per second kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='L83'"><xsl:value-of select="$myparam"/> (tonne per second bar)</xsl:when>
      		<xsl:when test="$myparam.upper='L84'"><xsl:value-of select="$myparam"/> (ton (UK shipping))</xsl:when>
      		<xsl:when test="$myparam.upper='L85'"><xsl:value-of select="$myparam"/> (ton long per day)</xsl:when>
      		<xsl:when test="$myparam.upper='L86'"><xsl:value-of select="$myparam"/> (ton (US shipping))</xsl:when>
      		<xsl:when test="$myparam.upper='L87'"><xsl:value-of select="$myparam"/> (ton short per degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='L88'"><xsl:value-of select="$myparam"/> (ton short per day)</xsl:when>
      		<xsl:when test="$myparam.upper='L89'"><xsl:value-of select="$myparam"/> (ton short per hour degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='L90'"><xsl:value-of select="$myparam"/> (ton short per hour psi)</xsl:when>
      		<xsl:when test="$myparam.upper='L91'"><xsl:value-of select="$myparam"/> (ton short per psi)</xsl:when>
      		<xsl:when test="$myparam.upper='L92'"><xsl:value-of select="$myparam"/> (ton (UK long) per cubic yard)</xsl:when>
      		<xsl:when test="$myparam.upper='L93'"><xsl:value-of select="$myparam"/> (ton (US short) per cubic yard)</xsl:when>
      		<xsl:when test="$myparam.upper='L94'"><xsl:value-of select="$myparam"/> (ton-force (US short))</xsl:when>
      		<xsl:when test="$myparam.upper='L95'"><xsl:value-of select="$myparam"/> (common year)</xsl:when>
      		<xsl:when test="$myparam.upper='L96'"><xsl:value-of select="$myparam"/> (sidereal year)</xsl:when>
      		<xsl:when test="$myparam.upper='L98'"><xsl:value-of select="$myparam"/> (yard per degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='L99'"><xsl:value-of select="$myparam"/> (yard per psi)</xsl:when>
      		<xsl:when test="$myparam.upper='LA'"><xsl:value-of select="$myparam"/> (pound per cubic inch)</xsl:when>
      		<xsl:when test="$myparam.upper='LAC'"><xsl:value-of select="$myparam"/> (lactose excess percentage)</xsl:when>
      		<xsl:when test="$myparam.upper='LBR'"><xsl:value-of select="$myparam"/> (pound)</xsl:when>
      		<xsl:when test="$myparam.upper='LBT'"><xsl:value-of select="$myparam"/> (troy pound (US))</xsl:when>
      		<xsl:when test="$myparam.upper='LD'"><xsl:value-of select="$myparam"/> (litre per day)</xsl:when>
      		<xsl:when test="$myparam.upper='LEF'"><xsl:value-of select="$myparam"/> (leaf)</xsl:when>
      		<xsl:when test="$myparam.upper='LF'"><xsl:value-of select="$myparam"/> (linear foot)</xsl:when>
      		<xsl:when test="$myparam.upper='LH'"><xsl:value-of select="$myparam"/> (labour hour)</xsl:when>
      		<xsl:when test="$myparam.upper='LK'"><xsl:value-of select="$myparam"/> (link)</xsl:when>
      		<xsl:when test="$myparam.upper='LM'"><xsl:value-of select="$myparam"/> (linear metre)</xsl:when>
      		<xsl:when test="$myparam.upper='LN'"><xsl:value-of select="$myparam"/> (length)</xsl:when>
      		<xsl:when test="$myparam.upper='LO'"><xsl:value-of select="$myparam"/> (lot [unit of procurement])</xsl:when>
      		<xsl:when test="$myparam.upper='LP'"><xsl:value-of select="$myparam"/> (liquid pound)</xsl:when>
      		<xsl:when test="$myparam.upper='LPA'"><xsl:value-of select="$myparam"/> (litre of pure alcohol)</xsl:when>
      		<xsl:when test="$myparam.upper='LR'"><xsl:value-of select="$myparam"/> (layer)</xsl:when>
      		<xsl:when test="$myparam.upper='LS'"><xsl:value-of select="$myparam"/> (lump sum)</xsl:when>
      		<xsl:when test="$myparam.upper='LTN'"><xsl:value-of select="$myparam"/> (ton (UK) or long ton (US))</xsl:when>
      		<xsl:when test="$myparam.upper='LTR'"><xsl:value-of select="$myparam"/> (litre)</xsl:when>
      		<xsl:when test="$myparam.upper='LUB'"><xsl:value-of select="$myparam"/> (metric ton, lubricating oil)</xsl:when>
      		<xsl:when test="$myparam.upper='LUM'"><xsl:value-of select="$myparam"/> (lumen)</xsl:when>
      		<xsl:when test="$myparam.upper='LUX'"><xsl:value-of select="$myparam"/> (lux)</xsl:when>
      		<xsl:when test="$myparam.upper='LY'"><xsl:value-of select="$myparam"/> (linear yard)</xsl:when>
      		<xsl:when test="$myparam.upper='M1'"><xsl:value-of select="$myparam"/> (milligram per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='M10'"><xsl:value-of select="$myparam"/> (reciprocal cubic yard)</xsl:when>
      		<xsl:when test="$myparam.upper='M11'"><xsl:value-of select="$myparam"/> (cubic yard per degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='M12'"><xsl:value-of select="$myparam"/> (cubic yard per day)</xsl:when>
      		<xsl:when test="$myparam.upper='M13'"><xsl:value-of select="$myparam"/> (cubic yard per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='M14'"><xsl:value-of select="$myparam"/> (cubic yard per psi)</xsl:when>
      		<xsl:when test="$myparam.upper='M15'"><xsl:value-of select="$myparam"/> (cubic yard per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='M16'"><xsl:value-of select="$myparam"/> (cubic yard per second)</xsl:when>
      		<xsl:when test="$myparam.upper='M17'"><xsl:value-of select="$myparam"/> (kilohertz metre)</xsl:when>
      		<xsl:when test="$myparam.upper='M18'"><xsl:value-of select="$myparam"/> (gigahertz metre)</xsl:when>
      		<xsl:when test="$myparam.upper='M19'"><xsl:value-of select="$myparam"/> (Beaufort)</xsl:when>
      		<xsl:when test="$myparam.upper='M20'"><xsl:value-of select="$myparam"/> (reciprocal megakelvin or megakelvin to the power minus one)</xsl:when>
      		<xsl:when test="$myparam.upper='M21'"><xsl:value-of select="$myparam"/> (reciprocal kilovolt - ampere reciprocal hour)</xsl:when>
      		<xsl:when test="$myparam.upper='M22'"><xsl:value-of select="$myparam"/> (millilitre per square centimetre minute)</xsl:when>
      		<xsl:when test="$myparam.upper='M23'"><xsl:value-of select="$myparam"/> (newton per centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='M24'"><xsl:value-of select="$myparam"/> (ohm kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='M25'"><xsl:value-of select="$myparam"/> (percent per degree Celsius)</xsl:when>
      		<xsl:when test="$myparam.upper='M26'"><xsl:value-of select="$myparam"/> (gigaohm per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='M27'"><xsl:value-of select="$myparam"/> (megahertz metre)</xsl:when>
      		<xsl:when test="$myparam.upper='M29'"><xsl:value-of select="$myparam"/> (kilogram per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='M30'"><xsl:value-of select="$myparam"/> (reciprocal volt - ampere reciprocal second)</xsl:when>
      		<xsl:when test="$myparam.upper='M31'"><xsl:value-of select="$myparam"/> (kilogram per kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='M32'"><xsl:value-of select="$myparam"/> (pascal second per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='M33'"><xsl:value-of select="$myparam"/> (millimole per litre)</xsl:when>
      		<xsl:when test="$myparam.upper='M34'"><xsl:value-of select="$myparam"/> (newton metre per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='M35'"><xsl:value-of select="$myparam"/> (millivolt - ampere)</xsl:when>
      		<xsl:when test="$myparam.upper='M36'"><xsl:value-of select="$myparam"/> (30-day month)</xsl:when>
      		<xsl:when test="$myparam.upper='M37'"><xsl:value-of select="$myparam"/> (actual/360)</xsl:when>
      		<xsl:when test="$myparam.upper='M38'"><xsl:value-of select="$myparam"/> (kilometre per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='M39'"><xsl:value-of select="$myparam"/> (centimetre per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='M4'"><xsl:value-of select="$myparam"/> (monetary value)</xsl:when>
      		<xsl:when test="$myparam.upper='M40'"><xsl:value-of select="$myparam"/> (yard per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='M41'"><xsl:value-of select="$myparam"/> (millimetre per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='M42'"><xsl:value-of select="$myparam"/> (mile (statute mile) per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='M43'"><xsl:value-of select="$myparam"/> (mil)</xsl:when>
      		<xsl:when test="$myparam.upper='M44'"><xsl:value-of select="$myparam"/> (revolution)</xsl:when>
      		<xsl:when test="$myparam.upper='M45'"><xsl:value-of select="$myparam"/> (degree [unit of angle] per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='M46'"><xsl:value-of select="$myparam"/> (revolution per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='M47'"><xsl:value-of select="$myparam"/> (circular mil)</xsl:when>
      		<xsl:when test="$myparam.upper='M48'"><xsl:value-of select="$myparam"/> (square mile (based on U.S. survey foot))</xsl:when>
      		<xsl:when test="$myparam.upper='M49'"><xsl:value-of select="$myparam"/> (chain (based on U.S. survey foot))</xsl:when>
      		<xsl:when test="$myparam.upper='M5'"><xsl:value-of select="$myparam"/> (microcurie)</xsl:when>
      		<xsl:when test="$myparam.upper='M50'"><xsl:value-of select="$myparam"/> (furlong)</xsl:when>
      		<xsl:when test="$myparam.upper='M51'"><xsl:value-of select="$myparam"/> (foot (U.S. survey))</xsl:when>
      		<xsl:when test="$myparam.upper='M52'"><xsl:value-of select="$myparam"/> (mile (based on U.S. survey foot))</xsl:when>
      		<xsl:when test="$myparam.upper='M53'"><xsl:value-of select="$myparam"/> (metre per pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='M55'"><xsl:value-of select="$myparam"/> (metre per radiant)</xsl:when>
      		<xsl:when test="$myparam.upper='M56'"><xsl:value-of select="$myparam"/> (shake)</xsl:when>
      		<xsl:when test="$myparam.upper='M57'"><xsl:value-of select="$myparam"/> (mile per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='M58'"><xsl:value-of select="$myparam"/> (mile per second)</xsl:when>
      		<xsl:when test="$myparam.upper='M59'"><xsl:value-of select="$myparam"/> (metre per second pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='M60'"><xsl:value-of select="$myparam"/> (metre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='M61'"><xsl:value-of select="$myparam"/> (inch per year)</xsl:when>
      		<xsl:when test="$myparam.upper='M62'"><xsl:value-of select="$myparam"/> (kilometre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='M63'"><xsl:value-of select="$myparam"/> (inch per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='M64'"><xsl:value-of select="$myparam"/> (yard per second)</xsl:when>
      		<xsl:when test="$myparam.upper='M65'"><xsl:value-of select="$myparam"/> (yard per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='M66'"><xsl:value-of select="$myparam"/> (yard per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='M67'"><xsl:value-of select="$myparam"/> (acre-foot (based on U.S. survey foot))</xsl:when>
      		<xsl:when test="$myparam.upper='M68'"><xsl:value-of select="$myparam"/> (cord (128 ft3))</xsl:when>
      		<xsl:when test="$myparam.upper='M69'"><xsl:value-of select="$myparam"/> (cubic mile (UK statute))</xsl:when>
      		<xsl:when test="$myparam.upper='M7'"><xsl:value-of select="$myparam"/> (micro-inch)</xsl:when>
      		<xsl:when test="$myparam.upper='M70'"><xsl:value-of select="$myparam"/> (ton, register)</xsl:when>
      		<xsl:when test="$myparam.upper='M71'"><xsl:value-of select="$myparam"/> (cubic metre per pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='M72'"><xsl:value-of select="$myparam"/> (bel)</xsl:when>
      		<xsl:when test="$myparam.upper='M73'"><xsl:value-of select="$myparam"/> (kilogram per cubic metre pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='M74'"><xsl:value-of select="$myparam"/> (kilogram per pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='M75'"><xsl:value-of select="$myparam"/> (kilopound-force)</xsl:when>
      		<xsl:when test="$myparam.upper='M76'"><xsl:value-of select="$myparam"/> (poundal)</xsl:when>
      		<xsl:when test="$myparam.upper='M77'"><xsl:value-of select="$myparam"/> (kilogram metre per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='M78'"><xsl:value-of select="$myparam"/> (pond)</xsl:when>
      		<xsl:when test="$myparam.upper='M79'"><xsl:value-of select="$myparam"/> (square foot per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='M80'"><xsl:value-of select="$myparam"/> (stokes per pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='M81'"><xsl:value-of select="$myparam"/> (square centimetre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='M82'"><xsl:value-of select="$myparam"/> (square metre per second pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='M83'"><xsl:value-of select="$myparam"/> (denier)</xsl:when>
      		<xsl:when test="$myparam.upper='M84'"><xsl:value-of select="$myparam"/> (pound per yard)</xsl:when>
      		<xsl:when test="$myparam.upper='M85'"><xsl:value-of select="$myparam"/> (ton, assay)</xsl:when>
      		<xsl:when test="$myparam.upper='M86'"><xsl:value-of select="$myparam"/> (pfund)</xsl:when>
      		<xsl:when test="$myparam.upper='M87'"><xsl:value-of select="$myparam"/> (kilogram per second pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='M88'"><xsl:value-of select="$myparam"/> (tonne per month)</xsl:when>
      		<xsl:when test="$myparam.upper='M89'"><xsl:value-of select="$myparam"/> (tonne per year)</xsl:when>
      		<xsl:when test="$myparam.upper='M9'"><xsl:value-of select="$myparam"/> (million Btu per 1000 cubic foot)</xsl:when>
      		<xsl:when test="$myparam.upper='M90'"><xsl:value-of select="$myparam"/> (kilopound per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='M91'"><xsl:value-of select="$myparam"/> (pound per pound)</xsl:when>
      		<xsl:when test="$myparam.upper='M92'"><xsl:value-of select="$myparam"/> (pound-force foot)</xsl:when>
      		<xsl:when test="$myparam.upper='M93'"><xsl:value-of select="$myparam"/> (newton metre per radian)</xsl:when>
      		<xsl:when test="$myparam.upper='M94'"><xsl:value-of select="$myparam"/> (kilogram metre)</xsl:when>
      		<xsl:when test="$myparam.upper='M95'"><xsl:value-of select="$myparam"/> (poundal foot)</xsl:when>
      		<xsl:when test="$myparam.upper='M96'"><xsl:value-of select="$myparam"/> (poundal inch)</xsl:when>
      		<xsl:when test="$myparam.upper='M97'"><xsl:value-of select="$myparam"/> (dyne metre)</xsl:when>
      		<xsl:when test="$myparam.upper='M98'"><xsl:value-of select="$myparam"/> (kilogram centimetre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='M99'"><xsl:value-of select="$myparam"/> (gram centimetre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='MAH'"><xsl:value-of select="$myparam"/> (megavolt ampere reactive hour)</xsl:when>
      		<xsl:when test="$myparam.upper='MAL'"><xsl:value-of select="$myparam"/> (megalitre)</xsl:when>
      		<xsl:when test="$myparam.upper='MAM'"><xsl:value-of select="$myparam"/> (megametre)</xsl:when>
      		<xsl:when test="$myparam.upper='MAR'"><xsl:value-of select="$myparam"/> (megavar)</xsl:when>
      		<xsl:when test="$myparam.upper='MAW'"><xsl:value-of select="$myparam"/> (megawatt)</xsl:when>
      		<xsl:when test="$myparam.upper='MBE'"><xsl:value-of select="$myparam"/> (thousand standard brick equivalent)</xsl:when>
      		<xsl:when test="$myparam.upper='MBF'"><xsl:value-of select="$myparam"/> (thousand board foot)</xsl:when>
      		<xsl:when test="$myparam.upper='MBR'"><xsl:value-of select="$myparam"/> (millibar)</xsl:when>
      		<xsl:when test="$myparam.upper='MC'"><xsl:value-of select="$myparam"/> (microgram)</xsl:when>
      		<xsl:when test="$myparam.upper='MCU'"><xsl:value-of select="$myparam"/> (millicurie)</xsl:when>
      		<xsl:when test="$myparam.upper='MD'"><xsl:value-of select="$myparam"/> (air dry metric ton)</xsl:when>
      		<xsl:when test="$myparam.upper='MGM'"><xsl:value-of select="$myparam"/> (milligram)</xsl:when>
      		<xsl:when test="$myparam.upper='MHZ'"><xsl:value-of select="$myparam"/> (megahertz)</xsl:when>
      		<xsl:when test="$myparam.upper='MIK'"><xsl:value-of select="$myparam"/> (square mile (statute mile))</xsl:when>
      		<xsl:when test="$myparam.upper='MIL'"><xsl:value-of select="$myparam"/> (thousand)</xsl:when>
      		<xsl:when test="$myparam.upper='MIN'"><xsl:value-of select="$myparam"/> (minute [unit of time])</xsl:when>
      		<xsl:when test="$myparam.upper='MIO'"><xsl:value-of select="$myparam"/> (million)</xsl:when>
      		<xsl:when test="$myparam.upper='MIU'"><xsl:value-of select="$myparam"/> (million international unit)</xsl:when>
      		<xsl:when test="$myparam.upper='MLD'"><xsl:value-of select="$myparam"/> (milliard)</xsl:when>
      		<xsl:when test="$myparam.upper='MLT'"><xsl:value-of select="$myparam"/> (millilitre)</xsl:when>
      		<xsl:when test="$myparam.upper='MMK'"><xsl:value-of select="$myparam"/> (square millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='MMQ'"><xsl:value-of select="$myparam"/> (cubic millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='MMT'"><xsl:value-of select="$myparam"/> (millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='MND'"><xsl:value-of select="$myparam"/> (kilogram, dry weight)</xsl:when>
      		<xsl:when test="$myparam.upper='MON'"><xsl:value-of select="$myparam"/> (month)</xsl:when>
      		<xsl:when test="$myparam.upper='MPA'"><xsl:value-of select="$myparam"/> (megapascal)</xsl:when>
      		<xsl:when test="$myparam.upper='MQH'"><xsl:value-of select="$myparam"/> (cubic metre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='MQS'"><xsl:value-of select="$myparam"/> (cubic metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='MSK'"><xsl:value-of select="$myparam"/> (metre per second squared)</xsl:when>
      		<xsl:when test="$myparam.upper='MTK'"><xsl:value-of select="$myparam"/> (square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='MTQ'"><xsl:value-of select="$myparam"/> (cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='MTR'"><xsl:value-of select="$myparam"/> (metre)</xsl:when>
      		<xsl:when test="$myparam.upper='MTS'"><xsl:value-of select="$myparam"/> (metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='MVA'"><xsl:value-of select="$myparam"/> (megavolt - ampere)</xsl:when>
      		<xsl:when test="$myparam.upper='MWH'"><xsl:value-of select="$myparam"/> (megawatt hour (1000 kW.h))</xsl:when>
      		<xsl:when test="$myparam.upper='N1'"><xsl:value-of select="$myparam"/> (pen calorie)</xsl:when>
      		<xsl:when test="$myparam.upper='N10'"><xsl:value-of select="$myparam"/> (pound foot per second)</xsl:when>
      		<xsl:when test="$myparam.upper='N11'"><xsl:value-of select="$myparam"/> (pound inch per second)</xsl:when>
      		<xsl:when test="$myparam.upper='N12'"><xsl:value-of select="$myparam"/> (Pferdestaerke)</xsl:when>
      		<xsl:when test="$myparam.upper='N13'"><xsl:value-of select="$myparam"/> (centimetre of mercury (0 ºC))</xsl:when>
      		<xsl:when test="$myparam.upper='N14'"><xsl:value-of select="$myparam"/> (centimetre of water (4 ºC))</xsl:when>
      		<xsl:when test="$myparam.upper='N15'"><xsl:value-of select="$myparam"/> (foot of water (39.2 ºF))</xsl:when>
      		<xsl:when test="$myparam.upper='N16'"><xsl:value-of select="$myparam"/> (inch of mercury (32 ºF))</xsl:when>
      		<xsl:when test="$myparam.upper='N17'"><xsl:value-of select="$myparam"/> (inch of mercury (60 ºF))</xsl:when>
      		<xsl:when test="$myparam.upper='N18'"><xsl:value-of select="$myparam"/> (inch of water (39.2 ºF))</xsl:when>
      		<xsl:when test="$myparam.upper='N19'"><xsl:value-of select="$myparam"/> (inch of water (60 ºF))</xsl:when>
      		<xsl:when test="$myparam.upper='N20'"><xsl:value-of select="$myparam"/> (kip per square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='N21'"><xsl:value-of select="$myparam"/> (poundal per square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='N22'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois) per square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='N23'"><xsl:value-of select="$myparam"/> (conventional metre of water)</xsl:when>
      		<xsl:when test="$myparam.upper='N24'"><xsl:value-of select="$myparam"/> (gram per square millimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='N25'"><xsl:value-of select="$myparam"/> (pound per square yard)</xsl:when>
      		<xsl:when test="$myparam.upper='N26'"><xsl:value-of select="$myparam"/> (poundal per square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='N27'"><xsl:value-of select="$myparam"/> (foot to the fourth power)</xsl:when>
      		<xsl:when test="$myparam.upper='N28'"><xsl:value-of select="$myparam"/> (cubic decimetre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='N29'"><xsl:value-of select="$myparam"/> (cubic foot per pound)</xsl:when>
      		<xsl:when test="$myparam.upper='N3'"><xsl:value-of select="$myparam"/> (print point)</xsl:when>
      		<xsl:when test="$myparam.upper='N30'"><xsl:value-of select="$myparam"/> (cubic inch per pound)</xsl:when>
      		<xsl:when test="$myparam.upper='N31'"><xsl:value-of select="$myparam"/> (kilonewton per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='N32'"><xsl:value-of select="$myparam"/> (poundal per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='N33'"><xsl:value-of select="$myparam"/> (pound-force per yard)</xsl:when>
      		<xsl:when test="$myparam.upper='N34'"><xsl:value-of select="$myparam"/> (poundal second per square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='N35'"><xsl:value-of select="$myparam"/> (poise per pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='N36'"><xsl:value-of select="$myparam"/> (newton second per square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='N37'"><xsl:value-of select="$myparam"/> (kilogram per metre second)</xsl:when>
      		<xsl:when test="$myparam.upper='N38'"><xsl:value-of select="$myparam"/> (kilogram per metre minute)</xsl:when>
      		<xsl:when test="$myparam.upper='N39'"><xsl:value-of select="$myparam"/> (kilogram per metre day)</xsl:when>
      		<xsl:when test="$myparam.upper='N40'"><xsl:value-of select="$myparam"/> (kilogram per metre hour)</xsl:when>
      		<xsl:when test="$myparam.upper='N41'"><xsl:value-of select="$myparam"/> (gram per centimetre second)</xsl:when>
      		<xsl:when test="$myparam.upper='N42'"><xsl:value-of select="$myparam"/> (poundal second per square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='N43'"><xsl:value-of select="$myparam"/> (pound per foot minute)</xsl:when>
      		<xsl:when test="$myparam.upper='N44'"><xsl:value-of select="$myparam"/> (pound per foot day)</xsl:when>
      		<xsl:when test="$myparam.upper='N45'"><xsl:value-of select="$myparam"/> (cubic metre per second pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='N46'"><xsl:value-of select="$myparam"/> (foot poundal)</xsl:when>
      		<xsl:when test="$myparam.upper='N47'"><xsl:value-of select="$myparam"/> (inch poundal)</xsl:when>
      		<xsl:when test="$myparam.upper='N48'"><xsl:value-of select="$myparam"/> (watt per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='N49'"><xsl:value-of select="$myparam"/> (watt per square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='N50'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per square foot hour)</xsl:when>
      		<xsl:when test="$myparam.upper='N51'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per square foot hour)</xsl:when>
      		<xsl:when test="$myparam.upper='N52'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per square foot minute)</xsl:when>
      		<xsl:when test="$myparam.upper='N53'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per square foot second)</xsl:when>
      		<xsl:when test="$myparam.upper='N54'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per square foot second)</xsl:when>
      		<xsl:when test="$myparam.upper='N55'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per square inch second)</xsl:when>
      		<xsl:when test="$myparam.upper='N56'"><xsl:value-of select="$myparam"/> (calorie (thermochemical) per square centimetre minute)</xsl:when>
      		<xsl:when test="$myparam.upper='N57'"><xsl:value-of select="$myparam"/> (calorie (thermochemical) per square centimetre second)</xsl:when>
      		<xsl:when test="$myparam.upper='N58'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per cubic foot)</xsl:when>
      		<xsl:when test="$myparam.upper='N59'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per cubic foot)</xsl:when>
      		<xsl:when test="$myparam.upper='N60'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='N61'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='N62'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per degree Rankine)</xsl:when>
      		<xsl:when test="$myparam.upper='N63'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per degree Rankine)</xsl:when>
      		<xsl:when test="$myparam.upper='N64'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per pound degree Rankine)</xsl:when>
      		<xsl:when test="$myparam.upper='N65'"><xsl:value-of select="$myparam"/> (kilocalorie (international table) per gram kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='N66'"><xsl:value-of select="$myparam"/> (British thermal unit (39 ºF))</xsl:when>
      		<xsl:when test="$myparam.upper='N67'"><xsl:value-of select="$myparam"/> (British thermal unit (59 ºF))</xsl:when>
      		<xsl:when test="$myparam.upper='N68'"><xsl:value-of select="$myparam"/> (British thermal unit (60 ºF))</xsl:when>
      		<xsl:when test="$myparam.upper='N69'"><xsl:value-of select="$myparam"/> (calorie (20 ºC))</xsl:when>
      		<xsl:when test="$myparam.upper='N70'"><xsl:value-of select="$myparam"/> (quad (1015 BtuIT))</xsl:when>
      		<xsl:when test="$myparam.upper='N71'"><xsl:value-of select="$myparam"/> (therm (EC))</xsl:when>
      		<xsl:when test="$myparam.upper='N72'"><xsl:value-of select="$myparam"/> (therm (U.S.))</xsl:when>
      		<xsl:when test="$myparam.upper='N73'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per pound)</xsl:when>
      		<xsl:when test="$myparam.upper='N74'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per hour square foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='N75'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per hour square foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='N76'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per second square foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='N77'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per second square foot degree Fahrenheit)</xsl:when>
      		<xsl:when test="$myparam.upper='N78'"><xsl:value-of select="$myparam"/> (kilowatt per square metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='N79'"><xsl:value-of select="$myparam"/> (kelvin per pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='N80'"><xsl:value-of select="$myparam"/> (watt per metre degree Celsius)</xsl:when>
      		<xsl:when test="$myparam.upper='N81'"><xsl:value-of select="$myparam"/> (kilowatt per metre kelvin)</xsl:when>
      		<xsl:when test="$myparam.upper='N82'"><xsl:value-of select="$myparam"/> (kilowatt per metre degree Celsius)</xsl:when>
      		<xsl:when test="$myparam.upper='N83'"><xsl:value-of select="$myparam"/> (metre per degree Celcius metre)</xsl:when>
      		<xsl:when test="$myparam.upper='N84'"><xsl:value-of select="$myparam"/> (degree Fahrenheit hour per British thermal unit (international table))</xsl:when>
      		<xsl:when test="$myparam.upper='N85'"><xsl:value-of select="$myparam"/> (degree Fahrenheit hour per British thermal unit (thermochemical))</xsl:when>
      		<xsl:when test="$myparam.upper='N86'"><xsl:value-of select="$myparam"/> (degree Fahrenheit second per British thermal unit (international table))</xsl:when>
      		<xsl:when test="$myparam.upper='N87'"><xsl:value-of select="$myparam"/> (degree Fahrenheit second per British thermal unit (thermochemical))</xsl:when>
      		<xsl:when test="$myparam.upper='N88'"><xsl:value-of select="$myparam"/> (degree Fahrenheit hour square foot per British thermal unit (international table) inch)</xsl:when>
      		<xsl:when test="$myparam.upper='N89'"><xsl:value-of select="$myparam"/> (degree Fahrenheit hour square foot per British thermal unit (thermochemical) inch)</xsl:when>
      		<xsl:when test="$myparam.upper='N90'"><xsl:value-of select="$myparam"/> (kilofarad)</xsl:when>
      		<xsl:when test="$myparam.upper='N91'"><xsl:value-of select="$myparam"/> (reciprocal joule)</xsl:when>
      		<xsl:when test="$myparam.upper='N92'"><xsl:value-of select="$myparam"/> (picosiemens)</xsl:when>
      		<xsl:when test="$myparam.upper='N93'"><xsl:value-of select="$myparam"/> (ampere per pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='N94'"><xsl:value-of select="$myparam"/> (franklin)</xsl:when>
      		<xsl:when test="$myparam.upper='N95'"><xsl:value-of select="$myparam"/> (ampere minute)</xsl:when>
      		<xsl:when test="$myparam.upper='N96'"><xsl:value-of select="$myparam"/> (biot)</xsl:when>
      		<xsl:when test="$myparam.upper='N97'"><xsl:value-of select="$myparam"/> (gilbert)</xsl:when>
      		<xsl:when test="$myparam.upper='N98'"><xsl:value-of select="$myparam"/> (volt per pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='N99'"><xsl:value-of select="$myparam"/> (picovolt)</xsl:when>
      		<xsl:when test="$myparam.upper='NA'"><xsl:value-of select="$myparam"/> (milligram per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='NAR'"><xsl:value-of select="$myparam"/> (number of articles)</xsl:when>
      		<xsl:when test="$myparam.upper='NCL'"><xsl:value-of select="$myparam"/> (number of cells)</xsl:when>
      		<xsl:when test="$myparam.upper='NEW'"><xsl:value-of select="$myparam"/> (newton)</xsl:when>
      		<xsl:when test="$myparam.upper='NF'"><xsl:value-of select="$myparam"/> (message)</xsl:when>
      		<xsl:when test="$myparam.upper='NIL'"><xsl:value-of select="$myparam"/> (nil)</xsl:when>
      		<xsl:when test="$myparam.upper='NIU'"><xsl:value-of select="$myparam"/> (number of international units)</xsl:when>
      		<xsl:when test="$myparam.upper='NL'"><xsl:value-of select="$myparam"/> (load)</xsl:when>
      		<xsl:when test="$myparam.upper='NM3'"><xsl:value-of select="$myparam"/> (Normalised cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='NMI'"><xsl:value-of select="$myparam"/> (nautical mile)</xsl:when>
      		<xsl:when test="$myparam.upper='NMP'"><xsl:value-of select="$myparam"/> (number of packs)</xsl:when>
      		<xsl:when test="$myparam.upper='NPT'"><xsl:value-of select="$myparam"/> (number of parts)</xsl:when>
      		<xsl:when test="$myparam.upper='NT'"><xsl:value-of select="$myparam"/> (net ton)</xsl:when>
      		<xsl:when test="$myparam.upper='NU'"><xsl:value-of select="$myparam"/> (newton metre)</xsl:when>
      		<xsl:when test="$myparam.upper='NX'"><xsl:value-of select="$myparam"/> (part per thousand)</xsl:when>
      		<xsl:when test="$myparam.upper='OA'"><xsl:value-of select="$myparam"/> (panel)</xsl:when>
      		<xsl:when test="$myparam.upper='ODE'"><xsl:value-of select="$myparam"/> (ozone depletion equivalent)</xsl:when>
      		<xsl:when test="$myparam.upper='ODG'"><xsl:value-of select="$myparam"/> (ODS Grams)</xsl:when>
      		<xsl:when test="$myparam.upper='ODK'"><xsl:value-of select="$myparam"/> (ODS Kilograms)</xsl:when>
      		<xsl:when test="$myparam.upper='ODM'"><xsl:value-of select="$myparam"/> (ODS Milligrams)</xsl:when>
      		<xsl:when test="$myparam.upper='OHM'"><xsl:value-of select="$myparam"/> (ohm)</xsl:when>
      		<xsl:when test="$myparam.upper='ON'"><xsl:value-of select="$myparam"/> (ounce per square yard)</xsl:when>
      		<xsl:when test="$myparam.upper='ONZ'"><xsl:value-of select="$myparam"/> (ounce (avoirdupois))</xsl:when>
      		<xsl:when test="$myparam.upper='OPM'"><xsl:value-of select="$myparam"/> (oscillations per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='OT'"><xsl:value-of select="$myparam"/> (overtime hour)</xsl:when>
      		<xsl:when test="$myparam.upper='OZA'"><xsl:value-of select="$myparam"/> (fluid ounce (US))</xsl:when>
      		<xsl:when test="$myparam.upper='OZI'"><xsl:value-of select="$myparam"/> (fluid ounce (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='P1'"><xsl:value-of select="$myparam"/> (percent)</xsl:when>
      		<xsl:when test="$myparam.upper='P10'"><xsl:value-of select="$myparam"/> (coulomb per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='P11'"><xsl:value-of select="$myparam"/> (kiloweber)</xsl:when>
      		<xsl:when test="$myparam.upper='P12'"><xsl:value-of select="$myparam"/> (gamma)</xsl:when>
      		<xsl:when test="$myparam.upper='P13'"><xsl:value-of select="$myparam"/> (kilotesla)</xsl:when>
      		<xsl:when test="$myparam.upper='P14'"><xsl:value-of select="$myparam"/> (joule per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P15'"><xsl:value-of select="$myparam"/> (joule per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P16'"><xsl:value-of select="$myparam"/> (joule per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='P17'"><xsl:value-of select="$myparam"/> (joule per day)</xsl:when>
      		<xsl:when test="$myparam.upper='P18'"><xsl:value-of select="$myparam"/> (kilojoule per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P19'"><xsl:value-of select="$myparam"/> (kilojoule per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P2'"><xsl:value-of select="$myparam"/> (pound per foot)</xsl:when>
      		<xsl:when test="$myparam.upper='P20'"><xsl:value-of select="$myparam"/> (kilojoule per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='P21'"><xsl:value-of select="$myparam"/> (kilojoule per day)</xsl:when>
      		<xsl:when test="$myparam.upper='P22'"><xsl:value-of select="$myparam"/> (nanoohm)</xsl:when>
      		<xsl:when test="$myparam.upper='P23'"><xsl:value-of select="$myparam"/> (ohm circular-mil per foot)</xsl:when>
      		<xsl:when test="$myparam.upper='P24'"><xsl:value-of select="$myparam"/> (kilohenry)</xsl:when>
      		<xsl:when test="$myparam.upper='P25'"><xsl:value-of select="$myparam"/> (lumen per square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='P26'"><xsl:value-of select="$myparam"/> (phot)</xsl:when>
      		<xsl:when test="$myparam.upper='P27'"><xsl:value-of select="$myparam"/> (footcandle)</xsl:when>
      		<xsl:when test="$myparam.upper='P28'"><xsl:value-of select="$myparam"/> (candela per square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='P29'"><xsl:value-of select="$myparam"/> (footlambert)</xsl:when>
      		<xsl:when test="$myparam.upper='P30'"><xsl:value-of select="$myparam"/> (lambert)</xsl:when>
      		<xsl:when test="$myparam.upper='P31'"><xsl:value-of select="$myparam"/> (stilb)</xsl:when>
      		<xsl:when test="$myparam.upper='P32'"><xsl:value-of select="$myparam"/> (candela per square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='P33'"><xsl:value-of select="$myparam"/> (kilocandela)</xsl:when>
      		<xsl:when test="$myparam.upper='P34'"><xsl:value-of select="$myparam"/> (millicandela)</xsl:when>
      		<xsl:when test="$myparam.upper='P35'"><xsl:value-of select="$myparam"/> (Hefner-Kerze)</xsl:when>
      		<xsl:when test="$myparam.upper='P36'"><xsl:value-of select="$myparam"/> (international candle)</xsl:when>
      		<xsl:when test="$myparam.upper='P37'"><xsl:value-of select="$myparam"/> (British thermal unit (international table) per square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='P38'"><xsl:value-of select="$myparam"/> (British thermal unit (thermochemical) per square foot)</xsl:when>
      		<xsl:when test="$myparam.upper='P39'"><xsl:value-of select="$myparam"/> (calorie (thermochemical) per square centimetre)</xsl:when>
      		<xsl:when test="$myparam.upper='P40'"><xsl:value-of select="$myparam"/> (langley)</xsl:when>
      		<xsl:when test="$myparam.upper='P41'"><xsl:value-of select="$myparam"/> (decade (logarithmic))</xsl:when>
      		<xsl:when test="$myparam.upper='P42'"><xsl:value-of select="$myparam"/> (pascal squared second)</xsl:when>
      		<xsl:when test="$myparam.upper='P43'"><xsl:value-of select="$myparam"/> (bel per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='P44'"><xsl:value-of select="$myparam"/> (pound mole)</xsl:when>
      		<xsl:when test="$myparam.upper='P45'"><xsl:value-of select="$myparam"/> (pound mole per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P46'"><xsl:value-of select="$myparam"/> (pound mole per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P47'"><xsl:value-of select="$myparam"/> (kilomole per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='P48'"><xsl:value-of select="$myparam"/> (pound mole per pound)</xsl:when>
      		<xsl:when test="$myparam.upper='P49'"><xsl:value-of select="$myparam"/> (newton square metre per ampere)</xsl:when>
      		<xsl:when test="$myparam.upper='P5'"><xsl:value-of select="$myparam"/> (five pack)</xsl:when>
      		<xsl:when test="$myparam.upper='P50'"><xsl:value-of select="$myparam"/> (weber metre)</xsl:when>
      		<xsl:when test="$myparam.upper='P51'"><xsl:value-of select="$myparam"/> (mol per kilogram pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='P52'"><xsl:value-of select="$myparam"/> (mol per cubic metre pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='P53'"><xsl:value-of select="$myparam"/> (unit pole)</xsl:when>
      		<xsl:when test="$myparam.upper='P54'"><xsl:value-of select="$myparam"/> (milligray per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P55'"><xsl:value-of select="$myparam"/> (microgray per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P56'"><xsl:value-of select="$myparam"/> (nanogray per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P57'"><xsl:value-of select="$myparam"/> (gray per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P58'"><xsl:value-of select="$myparam"/> (milligray per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P59'"><xsl:value-of select="$myparam"/> (microgray per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P60'"><xsl:value-of select="$myparam"/> (nanogray per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P61'"><xsl:value-of select="$myparam"/> (gray per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='P62'"><xsl:value-of select="$myparam"/> (milligray per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='P63'"><xsl:value-of select="$myparam"/> (microgray per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='P64'"><xsl:value-of select="$myparam"/> (nanogray per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='P65'"><xsl:value-of select="$myparam"/> (sievert per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P66'"><xsl:value-of select="$myparam"/> (millisievert per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P67'"><xsl:value-of select="$myparam"/> (microsievert per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P68'"><xsl:value-of select="$myparam"/> (nanosievert per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P69'"><xsl:value-of select="$myparam"/> (rem per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P70'"><xsl:value-of select="$myparam"/> (sievert per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='P71'"><xsl:value-of select="$myparam"/> (millisievert per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='P72'"><xsl:value-of select="$myparam"/> (microsievert per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='P73'"><xsl:value-of select="$myparam"/> (nanosievert per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='P74'"><xsl:value-of select="$myparam"/> (sievert per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P75'"><xsl:value-of select="$myparam"/> (millisievert per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P76'"><xsl:value-of select="$myparam"/> (microsievert per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P77'"><xsl:value-of select="$myparam"/> (nanosievert per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='P78'"><xsl:value-of select="$myparam"/> (reciprocal square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='P79'"><xsl:value-of select="$myparam"/> (pascal square metre per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='P80'"><xsl:value-of select="$myparam"/> (millipascal per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='P81'"><xsl:value-of select="$myparam"/> (kilopascal per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='P82'"><xsl:value-of select="$myparam"/> (hectopascal per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='P83'"><xsl:value-of select="$myparam"/> (standard atmosphere per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='P84'"><xsl:value-of select="$myparam"/> (technical atmosphere per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='P85'"><xsl:value-of select="$myparam"/> (torr per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='P86'"><xsl:value-of select="$myparam"/> (psi per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='P87'"><xsl:value-of select="$myparam"/> (cubic metre per second square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='P88'"><xsl:value-of select="$myparam"/> (rhe)</xsl:when>
      		<xsl:when test="$myparam.upper='P89'"><xsl:value-of select="$myparam"/> (pound-force foot per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='P90'"><xsl:value-of select="$myparam"/> (pound-force inch per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='P91'"><xsl:value-of select="$myparam"/> (perm (0 ºC))</xsl:when>
      		<xsl:when test="$myparam.upper='P92'"><xsl:value-of select="$myparam"/> (perm (23 ºC))</xsl:when>
      		<xsl:when test="$myparam.upper='P93'"><xsl:value-of select="$myparam"/> (byte per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P94'"><xsl:value-of select="$myparam"/> (kilobyte per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P95'"><xsl:value-of select="$myparam"/> (megabyte per second)</xsl:when>
      		<xsl:when test="$myparam.upper='P96'"><xsl:value-of select="$myparam"/> (reciprocal volt)</xsl:when>
      		<xsl:when test="$myparam.upper='P97'"><xsl:value-of select="$myparam"/> (reciprocal radian)</xsl:when>
      		<xsl:when test="$myparam.upper='P98'"><xsl:value-of select="$myparam"/> (pascal to the power sum of stoichiometric numbers)</xsl:when>
      		<xsl:when test="$myparam.upper='P99'"><xsl:value-of select="$myparam"/> (mole per cubiv metre to the power sum of stoichiometric numbers)</xsl:when>
      		<xsl:when test="$myparam.upper='PAL'"><xsl:value-of select="$myparam"/> (pascal)</xsl:when>
      		<xsl:when test="$myparam.upper='PD'"><xsl:value-of select="$myparam"/> (pad)</xsl:when>
      		<xsl:when test="$myparam.upper='PFL'"><xsl:value-of select="$myparam"/> (proof litre)</xsl:when>
      		<xsl:when test="$myparam.upper='PGL'"><xsl:value-of select="$myparam"/> (proof gallon)</xsl:when>
      		<xsl:when test="$myparam.upper='PI'"><xsl:value-of select="$myparam"/> (pitch)</xsl:when>
      		<xsl:when test="$myparam.upper='PLA'"><xsl:value-of select="$myparam"/> (degree Plato)</xsl:when>
      		<xsl:when test="$myparam.upper='PO'"><xsl:value-of select="$myparam"/> (pound per inch of length)</xsl:when>
      		<xsl:when test="$myparam.upper='PQ'"><xsl:value-of select="$myparam"/> (page per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='PR'"><xsl:value-of select="$myparam"/> (pair)</xsl:when>
      		<xsl:when test="$myparam.upper='PS'"><xsl:value-of select="$myparam"/> (pound-force per square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='PTD'"><xsl:value-of select="$myparam"/> (dry pint (US))</xsl:when>
      		<xsl:when test="$myparam.upper='PTI'"><xsl:value-of select="$myparam"/> (pint (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='PTL'"><xsl:value-of select="$myparam"/> (liquid pint (US))</xsl:when>
      		<xsl:when test="$myparam.upper='PTN'"><xsl:value-of select="$myparam"/> (portion)</xsl:when>
      		<xsl:when test="$myparam.upper='Q10'"><xsl:value-of select="$myparam"/> (joule per tesla)</xsl:when>
      		<xsl:when test="$myparam.upper='Q11'"><xsl:value-of select="$myparam"/> (erlang)</xsl:when>
      		<xsl:when test="$myparam.upper='Q12'"><xsl:value-of select="$myparam"/> (octet)</xsl:when>
      		<xsl:when test="$myparam.upper='Q13'"><xsl:value-of select="$myparam"/> (octet per second)</xsl:when>
      		<xsl:when test="$myparam.upper='Q14'"><xsl:value-of select="$myparam"/> (shannon)</xsl:when>
      		<xsl:when test="$myparam.upper='Q15'"><xsl:value-of select="$myparam"/> (hartley)</xsl:when>
      		<xsl:when test="$myparam.upper='Q16'"><xsl:value-of select="$myparam"/> (natural unit of information)</xsl:when>
      		<xsl:when test="$myparam.upper='Q17'"><xsl:value-of select="$myparam"/> (shannon per second)</xsl:when>
      		<xsl:when test="$myparam.upper='Q18'"><xsl:value-of select="$myparam"/> (hartley per second)</xsl:when>
      		<xsl:when test="$myparam.upper='Q19'"><xsl:value-of select="$myparam"/> (natural unit of information per second)</xsl:when>
      		<xsl:when test="$myparam.upper='Q20'"><xsl:value-of select="$myparam"/> (second per kilogramm)</xsl:when>
      		<xsl:when test="$myparam.upper='Q21'"><xsl:value-of select="$myparam"/> (watt square metre)</xsl:when>
      		<xsl:when test="$myparam.upper='Q22'"><xsl:value-of select="$myparam"/> (second per radian cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='Q23'"><xsl:value-of select="$myparam"/> (weber to the power minus one)</xsl:when>
      		<xsl:when test="$myparam.upper='Q24'"><xsl:value-of select="$myparam"/> (reciprocal inch)</xsl:when>
      		<xsl:when test="$myparam.upper='Q25'"><xsl:value-of select="$myparam"/> (dioptre)</xsl:when>
      		<xsl:when test="$myparam.upper='Q26'"><xsl:value-of select="$myparam"/> (one per one)</xsl:when>
      		<xsl:when test="$myparam.upper='Q27'"><xsl:value-of select="$myparam"/> (newton metre per metre)</xsl:when>
      		<xsl:when test="$myparam.upper='Q28'"><xsl:value-of select="$myparam"/> (kilogram per square metre pascal second)</xsl:when>
      		<xsl:when test="$myparam.upper='Q29'"><xsl:value-of select="$myparam"/> (microgram per hectogram)</xsl:when>
      		<xsl:when test="$myparam.upper='Q30'"><xsl:value-of select="$myparam"/> (pH (potential of Hydrogen))</xsl:when>
      		<xsl:when test="$myparam.upper='Q31'"><xsl:value-of select="$myparam"/> (kilojoule per gram)</xsl:when>
      		<xsl:when test="$myparam.upper='Q32'"><xsl:value-of select="$myparam"/> (femtolitre)</xsl:when>
      		<xsl:when test="$myparam.upper='Q33'"><xsl:value-of select="$myparam"/> (picolitre)</xsl:when>
      		<xsl:when test="$myparam.upper='Q34'"><xsl:value-of select="$myparam"/> (nanolitre)</xsl:when>
      		<xsl:when test="$myparam.upper='Q35'"><xsl:value-of select="$myparam"/> (megawatts per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='Q36'"><xsl:value-of select="$myparam"/> (square metre per cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='Q37'"><xsl:value-of select="$myparam"/> (Standard cubic metre per day)</xsl:when>
      		<xsl:when test="$myparam.upper='Q38'"><xsl:value-of select="$myparam"/> (Standard cubic metre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='Q39'"><xsl:value-of select="$myparam"/> (Normalized cubic metre per day)</xsl:when>
      		<xsl:when test="$myparam.upper='Q40'"><xsl:value-of select="$myparam"/> (Normalized cubic metre per hour)</xsl:when>
      		<xsl:when test="$myparam.upper='Q41'"><xsl:value-of select="$myparam"/> (Joule per normalised cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='Q42'"><xsl:value-of select="$myparam"/> (Joule per standard cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='Q3'"><xsl:value-of select="$myparam"/> (meal)</xsl:when>
      		<xsl:when test="$myparam.upper='QA'"><xsl:value-of select="$myparam"/> (page - facsimile)</xsl:when>
      		<xsl:when test="$myparam.upper='QAN'"><xsl:value-of select="$myparam"/> (quarter (of a year))</xsl:when>
      		<xsl:when test="$myparam.upper='QB'"><xsl:value-of select="$myparam"/> (page - hardcopy)</xsl:when>
      		<xsl:when test="$myparam.upper='QR'"><xsl:value-of select="$myparam"/> (quire)</xsl:when>
      		<xsl:when test="$myparam.upper='QTD'"><xsl:value-of select="$myparam"/> (dry quart (US))</xsl:when>
      		<xsl:when test="$myparam.upper='QTI'"><xsl:value-of select="$myparam"/> (quart (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='QTL'"><xsl:value-of select="$myparam"/> (liquid quart (US))</xsl:when>
      		<xsl:when test="$myparam.upper='QTR'"><xsl:value-of select="$myparam"/> (quarter (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='R1'"><xsl:value-of select="$myparam"/> (pica)</xsl:when>
      		<xsl:when test="$myparam.upper='R9'"><xsl:value-of select="$myparam"/> (thousand cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='RH'"><xsl:value-of select="$myparam"/> (running or operating hour)</xsl:when>
      		<xsl:when test="$myparam.upper='RM'"><xsl:value-of select="$myparam"/> (ream)</xsl:when>
      		<xsl:when test="$myparam.upper='ROM'"><xsl:value-of select="$myparam"/> (room)</xsl:when>
      		<xsl:when test="$myparam.upper='RP'"><xsl:value-of select="$myparam"/> (pound per ream)</xsl:when>
      		<xsl:when test="$myparam.upper='RPM'"><xsl:value-of select="$myparam"/> (revolutions per minute)</xsl:when>
      		<xsl:when test="$myparam.upper='RPS'"><xsl:value-of select="$myparam"/> (revolutions per second)</xsl:when>
      		<xsl:when test="$myparam.upper='RT'"><xsl:value-of select="$myparam"/> (revenue ton mile)</xsl:when>
      		<xsl:when test="$myparam.upper='S3'"><xsl:value-of select="$myparam"/> (square foot per second)</xsl:when>
      		<xsl:when test="$myparam.upper='S4'"><xsl:value-of select="$myparam"/> (square metre per second)</xsl:when>
      		<xsl:when test="$myparam.upper='SAN'"><xsl:value-of select="$myparam"/> (half year (6 months))</xsl:when>
      		<xsl:when test="$myparam.upper='SCO'"><xsl:value-of select="$myparam"/> (score)</xsl:when>
      		<xsl:when test="$myparam.upper='SCR'"><xsl:value-of select="$myparam"/> (scruple)</xsl:when>
      		<xsl:when test="$myparam.upper='SEC'"><xsl:value-of select="$myparam"/> (second [unit of time])</xsl:when>
      		<xsl:when test="$myparam.upper='SET'"><xsl:value-of select="$myparam"/> (set)</xsl:when>
      		<xsl:when test="$myparam.upper='SG'"><xsl:value-of select="$myparam"/> (segment)</xsl:when>
      		<xsl:when test="$myparam.upper='SIE'"><xsl:value-of select="$myparam"/> (siemens)</xsl:when>
      		<xsl:when test="$myparam.upper='SM3'"><xsl:value-of select="$myparam"/> (Standard cubic metre)</xsl:when>
      		<xsl:when test="$myparam.upper='SMI'"><xsl:value-of select="$myparam"/> (mile (statute mile))</xsl:when>
      		<xsl:when test="$myparam.upper='SQ'"><xsl:value-of select="$myparam"/> (square)</xsl:when>
      		<xsl:when test="$myparam.upper='SQR'"><xsl:value-of select="$myparam"/> (square, roofing)</xsl:when>
      		<xsl:when test="$myparam.upper='SR'"><xsl:value-of select="$myparam"/> (strip)</xsl:when>
      		<xsl:when test="$myparam.upper='STC'"><xsl:value-of select="$myparam"/> (stick)</xsl:when>
      		<xsl:when test="$myparam.upper='STI'"><xsl:value-of select="$myparam"/> (stone (UK))</xsl:when>
      		<xsl:when test="$myparam.upper='STK'"><xsl:value-of select="$myparam"/> (stick, cigarette)</xsl:when>
      		<xsl:when test="$myparam.upper='STL'"><xsl:value-of select="$myparam"/> (standard litre)</xsl:when>
      		<xsl:when test="$myparam.upper='STN'"><xsl:value-of select="$myparam"/> (ton (US) or short ton (UK/US))</xsl:when>
      		<xsl:when test="$myparam.upper='STW'"><xsl:value-of select="$myparam"/> (straw)</xsl:when>
      		<xsl:when test="$myparam.upper='SW'"><xsl:value-of select="$myparam"/> (skein)</xsl:when>
      		<xsl:when test="$myparam.upper='SX'"><xsl:value-of select="$myparam"/> (shipment)</xsl:when>
      		<xsl:when test="$myparam.upper='SYR'"><xsl:value-of select="$myparam"/> (syringe)</xsl:when>
      		<xsl:when test="$myparam.upper='T0'"><xsl:value-of select="$myparam"/> (telecommunication line in service)</xsl:when>
      		<xsl:when test="$myparam.upper='T3'"><xsl:value-of select="$myparam"/> (thousand piece)</xsl:when>
      		<xsl:when test="$myparam.upper='TAH'"><xsl:value-of select="$myparam"/> (kiloampere hour (thousand ampere hour))</xsl:when>
      		<xsl:when test="$myparam.upper='TAN'"><xsl:value-of select="$myparam"/> (total acid number)</xsl:when>
      		<xsl:when test="$myparam.upper='TI'"><xsl:value-of select="$myparam"/> (thousand square inch)</xsl:when>
      		<xsl:when test="$myparam.upper='TIC'"><xsl:value-of select="$myparam"/> (metric ton, including container)</xsl:when>
      		<xsl:when test="$myparam.upper='TIP'"><xsl:value-of select="$myparam"/> (metric ton, including inner packaging)</xsl:when>
      		<xsl:when test="$myparam.upper='TKM'"><xsl:value-of select="$myparam"/> (tonne kilometre)</xsl:when>
      		<xsl:when test="$myparam.upper='TMS'"><xsl:value-of select="$myparam"/> (kilogram of imported meat, less offal)</xsl:when>
      		<xsl:when test="$myparam.upper='TNE'"><xsl:value-of select="$myparam"/> (tonne (metric ton))</xsl:when>
      		<xsl:when test="$myparam.upper='TP'"><xsl:value-of select="$myparam"/> (ten pack)</xsl:when>
      		<xsl:when test="$myparam.upper='TPI'"><xsl:value-of select="$myparam"/> (teeth per inch)</xsl:when>
      		<xsl:when test="$myparam.upper='TPR'"><xsl:value-of select="$myparam"/> (ten pair)</xsl:when>
      		<xsl:when test="$myparam.upper='TQD'"><xsl:value-of select="$myparam"/> (thousand cubic metre per day)</xsl:when>
      		<xsl:when test="$myparam.upper='TRL'"><xsl:value-of select="$myparam"/> (trillion (EUR))</xsl:when>
      		<xsl:when test="$myparam.upper='TST'"><xsl:value-of select="$myparam"/> (ten set)</xsl:when>
      		<xsl:when test="$myparam.upper='TTS'"><xsl:value-of select="$myparam"/> (ten thousand sticks)</xsl:when>
      		<xsl:when test="$myparam.upper='U1'"><xsl:value-of select="$myparam"/> (treatment)</xsl:when>
      		<xsl:when test="$myparam.upper='U2'"><xsl:value-of select="$myparam"/> (tablet)</xsl:when>
      		<xsl:when test="$myparam.upper='UB'"><xsl:value-of select="$myparam"/> (telecommunication line in service average)</xsl:when>
      		<xsl:when test="$myparam.upper='UC'"><xsl:value-of select="$myparam"/> (telecommunication port)</xsl:when>
      		<xsl:when test="$myparam.upper='VA'"><xsl:value-of select="$myparam"/> (volt - ampere per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='VLT'"><xsl:value-of select="$myparam"/> (volt)</xsl:when>
      		<xsl:when test="$myparam.upper='VP'"><xsl:value-of select="$myparam"/> (percent volume)</xsl:when>
      		<xsl:when test="$myparam.upper='W2'"><xsl:value-of select="$myparam"/> (wet kilo)</xsl:when>
      		<xsl:when test="$myparam.upper='WA'"><xsl:value-of select="$myparam"/> (watt per kilogram)</xsl:when>
      		<xsl:when test="$myparam.upper='WB'"><xsl:value-of select="$myparam"/> (wet pound)</xsl:when>
      		<xsl:when test="$myparam.upper='WCD'"><xsl:value-of select="$myparam"/> (cord)</xsl:when>
      		<xsl:when test="$myparam.upper='WE'"><xsl:value-of select="$myparam"/> (wet ton)</xsl:when>
      		<xsl:when test="$myparam.upper='WEB'"><xsl:value-of select="$myparam"/> (weber)</xsl:when>
      		<xsl:when test="$myparam.upper='WEE'"><xsl:value-of select="$myparam"/> (week)</xsl:when>
      		<xsl:when test="$myparam.upper='WG'"><xsl:value-of select="$myparam"/> (wine gallon)</xsl:when>
      		<xsl:when test="$myparam.upper='WHR'"><xsl:value-of select="$myparam"/> (watt hour)</xsl:when>
      		<xsl:when test="$myparam.upper='WM'"><xsl:value-of select="$myparam"/> (working month)</xsl:when>
      		<xsl:when test="$myparam.upper='WSD'"><xsl:value-of select="$myparam"/> (standard)</xsl:when>
      		<xsl:when test="$myparam.upper='WTT'"><xsl:value-of select="$myparam"/> (watt)</xsl:when>
      		<xsl:when test="$myparam.upper='X1'"><xsl:value-of select="$myparam"/> (Gunter's chain)</xsl:when>
      		<xsl:when test="$myparam.upper='YDK'"><xsl:value-of select="$myparam"/> (square yard)</xsl:when>
      		<xsl:when test="$myparam.upper='YDQ'"><xsl:value-of select="$myparam"/> (cubic yard)</xsl:when>
      		<xsl:when test="$myparam.upper='YRD'"><xsl:value-of select="$myparam"/> (yard)</xsl:when>
      		<xsl:when test="$myparam.upper='Z11'"><xsl:value-of select="$myparam"/> (hanging container)</xsl:when>
      		<xsl:when test="$myparam.upper='ZP'"><xsl:value-of select="$myparam"/> (page)</xsl:when>
      		<xsl:when test="$myparam.upper='ZZ'"><xsl:value-of select="$myparam"/> (mutually defined)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>
 

	<xsl:template name="code.rec21">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='X1A'"><xsl:value-of select="$myparam"/> (Drum, steel)</xsl:when>
      		<xsl:when test="$myparam.upper='X1B'"><xsl:value-of select="$myparam"/> (Drum, aluminium)</xsl:when>
      		<xsl:when test="$myparam.upper='X1D'"><xsl:value-of select="$myparam"/> (Drum, plywood)</xsl:when>
      		<xsl:when test="$myparam.upper='X1F'"><xsl:value-of select="$myparam"/> (Container, flexible)</xsl:when>
      		<xsl:when test="$myparam.upper='X1G'"><xsl:value-of select="$myparam"/> (Drum, fibre)</xsl:when>
      		<xsl:when test="$myparam.upper='X1W'"><xsl:value-of select="$myparam"/> (Drum, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='X2C'"><xsl:value-of select="$myparam"/> (Barrel, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='X3A'"><xsl:value-of select="$myparam"/> (Jerrican, steel)</xsl:when>
      		<xsl:when test="$myparam.upper='X3H'"><xsl:value-of select="$myparam"/> (Jerrican, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='X43'"><xsl:value-of select="$myparam"/> (Bag, super bulk)</xsl:when>
      		<xsl:when test="$myparam.upper='X44'"><xsl:value-of select="$myparam"/> (Bag, polybag)</xsl:when>
      		<xsl:when test="$myparam.upper='X4A'"><xsl:value-of select="$myparam"/> (Box, steel)</xsl:when>
      		<xsl:when test="$myparam.upper='X4B'"><xsl:value-of select="$myparam"/> (Box, aluminium)</xsl:when>
      		<xsl:when test="$myparam.upper='X4C'"><xsl:value-of select="$myparam"/> (Box, natural wood)</xsl:when>
      		<xsl:when test="$myparam.upper='X4D'"><xsl:value-of select="$myparam"/> (Box, plywood)</xsl:when>
      		<xsl:when test="$myparam.upper='X4F'"><xsl:value-of select="$myparam"/> (Box, reconstituted wood)</xsl:when>
      		<xsl:when test="$myparam.upper='X4G'"><xsl:value-of select="$myparam"/> (Box, fibreboard)</xsl:when>
      		<xsl:when test="$myparam.upper='X4H'"><xsl:value-of select="$myparam"/> (Box, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='X5H'"><xsl:value-of select="$myparam"/> (Bag, woven plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='X5L'"><xsl:value-of select="$myparam"/> (Bag, textile)</xsl:when>
      		<xsl:when test="$myparam.upper='X5M'"><xsl:value-of select="$myparam"/> (Bag, paper)</xsl:when>
      		<xsl:when test="$myparam.upper='X6H'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle)</xsl:when>
      		<xsl:when test="$myparam.upper='X6P'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle)</xsl:when>
      		<xsl:when test="$myparam.upper='X7A'"><xsl:value-of select="$myparam"/> (Case, car)</xsl:when>
      		<xsl:when test="$myparam.upper='X7B'"><xsl:value-of select="$myparam"/> (Case, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='X8A'"><xsl:value-of select="$myparam"/> (Pallet, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='X8B'"><xsl:value-of select="$myparam"/> (Crate, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='X8C'"><xsl:value-of select="$myparam"/> (Bundle, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='XAA'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, rigid plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XAB'"><xsl:value-of select="$myparam"/> (Receptacle, fibre)</xsl:when>
      		<xsl:when test="$myparam.upper='XAC'"><xsl:value-of select="$myparam"/> (Receptacle, paper)</xsl:when>
      		<xsl:when test="$myparam.upper='XAD'"><xsl:value-of select="$myparam"/> (Receptacle, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='XAE'"><xsl:value-of select="$myparam"/> (Aerosol)</xsl:when>
      		<xsl:when test="$myparam.upper='XAF'"><xsl:value-of select="$myparam"/> (Pallet, modular, collars 80cms * 60cms)</xsl:when>
      		<xsl:when test="$myparam.upper='XAG'"><xsl:value-of select="$myparam"/> (Pallet, shrinkwrapped)</xsl:when>
      		<xsl:when test="$myparam.upper='XAH'"><xsl:value-of select="$myparam"/> (Pallet, 100cms * 110cms)</xsl:when>
      		<xsl:when test="$myparam.upper='XAI'"><xsl:value-of select="$myparam"/> (Clamshell)</xsl:when>
      		<xsl:when test="$myparam.upper='XAJ'"><xsl:value-of select="$myparam"/> (Cone)</xsl:when>
      		<xsl:when test="$myparam.upper='XAL'"><xsl:value-of select="$myparam"/> (Ball)</xsl:when>
      		<xsl:when test="$myparam.upper='XAM'"><xsl:value-of select="$myparam"/> (Ampoule, non-protected)</xsl:when>
      		<xsl:when test="$myparam.upper='XAP'"><xsl:value-of select="$myparam"/> (Ampoule, protected)</xsl:when>
      		<xsl:when test="$myparam.upper='XAT'"><xsl:value-of select="$myparam"/> (Atomizer)</xsl:when>
      		<xsl:when test="$myparam.upper='XAV'"><xsl:value-of select="$myparam"/> (Capsule)</xsl:when>
      		<xsl:when test="$myparam.upper='XB4'"><xsl:value-of select="$myparam"/> (Belt)</xsl:when>
      		<xsl:when test="$myparam.upper='XBA'"><xsl:value-of select="$myparam"/> (Barrel)</xsl:when>
      		<xsl:when test="$myparam.upper='XBB'"><xsl:value-of select="$myparam"/> (Bobbin)</xsl:when>
      		<xsl:when test="$myparam.upper='XBC'"><xsl:value-of select="$myparam"/> (Bottlecrate / bottlerack)</xsl:when>
      		<xsl:when test="$myparam.upper='XBD'"><xsl:value-of select="$myparam"/> (Board)</xsl:when>
      		<xsl:when test="$myparam.upper='XBE'"><xsl:value-of select="$myparam"/> (Bundle)</xsl:when>
      		<xsl:when test="$myparam.upper='XBF'"><xsl:value-of select="$myparam"/> (Balloon, non-protected)</xsl:when>
      		<xsl:when test="$myparam.upper='XBG'"><xsl:value-of select="$myparam"/> (Bag)</xsl:when>
      		<xsl:when test="$myparam.upper='XBH'"><xsl:value-of select="$myparam"/> (Bunch)</xsl:when>
      		<xsl:when test="$myparam.upper='XBI'"><xsl:value-of select="$myparam"/> (Bin)</xsl:when>
      		<xsl:when test="$myparam.upper='XBJ'"><xsl:value-of select="$myparam"/> (Bucket)</xsl:when>
      		<xsl:when test="$myparam.upper='XBK'"><xsl:value-of select="$myparam"/> (Basket)</xsl:when>
      		<xsl:when test="$myparam.upper='XBL'"><xsl:value-of select="$myparam"/> (Bale, compressed)</xsl:when>
      		<xsl:when test="$myparam.upper='XBM'"><xsl:value-of select="$myparam"/> (Basin)</xsl:when>
      		<xsl:when test="$myparam.upper='XBN'"><xsl:value-of select="$myparam"/> (Bale, non-compressed)</xsl:when>
      		<xsl:when test="$myparam.upper='XBO'"><xsl:value-of select="$myparam"/> (Bottle, non-protected, cylindrical)</xsl:when>
      		<xsl:when test="$myparam.upper='XBP'"><xsl:value-of select="$myparam"/> (Balloon, protected)</xsl:when>
      		<xsl:when test="$myparam.upper='XBQ'"><xsl:value-of select="$myparam"/> (Bottle, protected cylindrical)</xsl:when>
      		<xsl:when test="$myparam.upper='XBR'"><xsl:value-of select="$myparam"/> (Bar)</xsl:when>
      		<xsl:when test="$myparam.upper='XBS'"><xsl:value-of select="$myparam"/> (Bottle, non-protected, bulbous)</xsl:when>
      		<xsl:when test="$myparam.upper='XBT'"><xsl:value-of select="$myparam"/> (Bolt)</xsl:when>
      		<xsl:when test="$myparam.upper='XBU'"><xsl:value-of select="$myparam"/> (Butt)</xsl:when>
      		<xsl:when test="$myparam.upper='XBV'"><xsl:value-of select="$myparam"/> (Bottle, protected bulbous)</xsl:when>
      		<xsl:when test="$myparam.upper='XBW'"><xsl:value-of select="$myparam"/> (Box, for liquids)</xsl:when>
      		<xsl:when test="$myparam.upper='XBX'"><xsl:value-of select="$myparam"/> (Box)</xsl:when>
      		<xsl:when test="$myparam.upper='XBY'"><xsl:value-of select="$myparam"/> (Board, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XBZ'"><xsl:value-of select="$myparam"/> (Bars, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XCA'"><xsl:value-of select="$myparam"/> (Can, rectangular)</xsl:when>
      		<xsl:when test="$myparam.upper='XCB'"><xsl:value-of select="$myparam"/> (Crate, beer)</xsl:when>
      		<xsl:when test="$myparam.upper='XCC'"><xsl:value-of select="$myparam"/> (Churn)</xsl:when>
      		<xsl:when test="$myparam.upper='XCD'"><xsl:value-of select="$myparam"/> (Can, with handle and spout)</xsl:when>
      		<xsl:when test="$myparam.upper='XCE'"><xsl:value-of select="$myparam"/> (Creel)</xsl:when>
      		<xsl:when test="$myparam.upper='XCF'"><xsl:value-of select="$myparam"/> (Coffer)</xsl:when>
      		<xsl:when test="$myparam.upper='XCG'"><xsl:value-of select="$myparam"/> (Cage)</xsl:when>
      		<xsl:when test="$myparam.upper='XCH'"><xsl:value-of select="$myparam"/> (Chest)</xsl:when>
      		<xsl:when test="$myparam.upper='XCI'"><xsl:value-of select="$myparam"/> (Canister)</xsl:when>
      		<xsl:when test="$myparam.upper='XCJ'"><xsl:value-of select="$myparam"/> (Coffin)</xsl:when>
      		<xsl:when test="$myparam.upper='XCK'"><xsl:value-of select="$myparam"/> (Cask)</xsl:when>
      		<xsl:when test="$myparam.upper='XCL'"><xsl:value-of select="$myparam"/> (Coil)</xsl:when>
      		<xsl:when test="$myparam.upper='XCM'"><xsl:value-of select="$myparam"/> (Card)</xsl:when>
      		<xsl:when test="$myparam.upper='XCN'"><xsl:value-of select="$myparam"/> (Container, not otherwise specified as transport equipment)</xsl:when>
      		<xsl:when test="$myparam.upper='XCO'"><xsl:value-of select="$myparam"/> (Carboy, non-protected)</xsl:when>
      		<xsl:when test="$myparam.upper='XCP'"><xsl:value-of select="$myparam"/> (Carboy, protected)</xsl:when>
      		<xsl:when test="$myparam.upper='XCQ'"><xsl:value-of select="$myparam"/> (Cartridge)</xsl:when>
      		<xsl:when test="$myparam.upper='XCR'"><xsl:value-of select="$myparam"/> (Crate)</xsl:when>
      		<xsl:when test="$myparam.upper='XCS'"><xsl:value-of select="$myparam"/> (Case)</xsl:when>
      		<xsl:when test="$myparam.upper='XCT'"><xsl:value-of select="$myparam"/> (Carton)</xsl:when>
      		<xsl:when test="$myparam.upper='XCU'"><xsl:value-of select="$myparam"/> (Cup)</xsl:when>
      		<xsl:when test="$myparam.upper='XCV'"><xsl:value-of select="$myparam"/> (Cover)</xsl:when>
      		<xsl:when test="$myparam.upper='XCW'"><xsl:value-of select="$myparam"/> (Cage, roll)</xsl:when>
      		<xsl:when test="$myparam.upper='XCX'"><xsl:value-of select="$myparam"/> (Can, cylindrical)</xsl:when>
      		<xsl:when test="$myparam.upper='XCY'"><xsl:value-of select="$myparam"/> (Cylinder)</xsl:when>
      		<xsl:when test="$myparam.upper='XCZ'"><xsl:value-of select="$myparam"/> (Canvas)</xsl:when>
      		<xsl:when test="$myparam.upper='XDA'"><xsl:value-of select="$myparam"/> (Crate, multiple layer, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XDB'"><xsl:value-of select="$myparam"/> (Crate, multiple layer, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='XDC'"><xsl:value-of select="$myparam"/> (Crate, multiple layer, cardboard)</xsl:when>
      		<xsl:when test="$myparam.upper='XDG'"><xsl:value-of select="$myparam"/> (Cage, Commonwealth Handling Equipment Pool (CHEP))</xsl:when>
      		<xsl:when test="$myparam.upper='XDH'"><xsl:value-of select="$myparam"/> (Box, Commonwealth Handling Equipment Pool (CHEP), Eurobox)</xsl:when>
      		<xsl:when test="$myparam.upper='XDI'"><xsl:value-of select="$myparam"/> (Drum, iron)</xsl:when>
      		<xsl:when test="$myparam.upper='XDJ'"><xsl:value-of select="$myparam"/> (Demijohn, non-protected)</xsl:when>
      		<xsl:when test="$myparam.upper='XDK'"><xsl:value-of select="$myparam"/> (Crate, bulk, cardboard)</xsl:when>
      		<xsl:when test="$myparam.upper='XDL'"><xsl:value-of select="$myparam"/> (Crate, bulk, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XDM'"><xsl:value-of select="$myparam"/> (Crate, bulk, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='XDN'"><xsl:value-of select="$myparam"/> (Dispenser)</xsl:when>
      		<xsl:when test="$myparam.upper='XDP'"><xsl:value-of select="$myparam"/> (Demijohn, protected)</xsl:when>
      		<xsl:when test="$myparam.upper='XDR'"><xsl:value-of select="$myparam"/> (Drum)</xsl:when>
      		<xsl:when test="$myparam.upper='XDS'"><xsl:value-of select="$myparam"/> (Tray, one layer no cover, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XDT'"><xsl:value-of select="$myparam"/> (Tray, one layer no cover, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='XDU'"><xsl:value-of select="$myparam"/> (Tray, one layer no cover, polystyrene)</xsl:when>
      		<xsl:when test="$myparam.upper='XDV'"><xsl:value-of select="$myparam"/> (Tray, one layer no cover, cardboard)</xsl:when>
      		<xsl:when test="$myparam.upper='XDW'"><xsl:value-of select="$myparam"/> (Tray, two layers no cover, plastic tray)</xsl:when>
      		<xsl:when test="$myparam.upper='XDX'"><xsl:value-of select="$myparam"/> (Tray, two layers no cover, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='XDY'"><xsl:value-of select="$myparam"/> (Tray, two layers no cover, cardboard)</xsl:when>
      		<xsl:when test="$myparam.upper='XEC'"><xsl:value-of select="$myparam"/> (Bag, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XED'"><xsl:value-of select="$myparam"/> (Case, with pallet base)</xsl:when>
      		<xsl:when test="$myparam.upper='XEE'"><xsl:value-of select="$myparam"/> (Case, with pallet base, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='XEF'"><xsl:value-of select="$myparam"/> (Case, with pallet base, cardboard)</xsl:when>
      		<xsl:when test="$myparam.upper='XEG'"><xsl:value-of select="$myparam"/> (Case, with pallet base, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XEH'"><xsl:value-of select="$myparam"/> (Case, with pallet base, metal)</xsl:when>
      		<xsl:when test="$myparam.upper='XEI'"><xsl:value-of select="$myparam"/> (Case, isothermic)</xsl:when>
      		<xsl:when test="$myparam.upper='XEN'"><xsl:value-of select="$myparam"/> (Envelope)</xsl:when>
      		<xsl:when test="$myparam.upper='XFB'"><xsl:value-of select="$myparam"/> (Flexibag)</xsl:when>
      		<xsl:when test="$myparam.upper='XFC'"><xsl:value-of select="$myparam"/> (Crate, fruit)</xsl:when>
      		<xsl:when test="$myparam.upper='XFD'"><xsl:value-of select="$myparam"/> (Crate, framed)</xsl:when>
      		<xsl:when test="$myparam.upper='XFE'"><xsl:value-of select="$myparam"/> (Flexitank)</xsl:when>
      		<xsl:when test="$myparam.upper='XFI'"><xsl:value-of select="$myparam"/> (Firkin)</xsl:when>
      		<xsl:when test="$myparam.upper='XFL'"><xsl:value-of select="$myparam"/> (Flask)</xsl:when>
      		<xsl:when test="$myparam.upper='XFO'"><xsl:value-of select="$myparam"/> (Footlocker)</xsl:when>
      		<xsl:when test="$myparam.upper='XFP'"><xsl:value-of select="$myparam"/> (Filmpack)</xsl:when>
      		<xsl:when test="$myparam.upper='XFR'"><xsl:value-of select="$myparam"/> (Frame)</xsl:when>
      		<xsl:when test="$myparam.upper='XFT'"><xsl:value-of select="$myparam"/> (Foodtainer)</xsl:when>
      		<xsl:when test="$myparam.upper='XFW'"><xsl:value-of select="$myparam"/> (Cart, flatbed)</xsl:when>
      		<xsl:when test="$myparam.upper='XFX'"><xsl:value-of select="$myparam"/> (Bag, flexible container)</xsl:when>
      		<xsl:when test="$myparam.upper='XGB'"><xsl:value-of select="$myparam"/> (Bottle, gas)</xsl:when>
      		<xsl:when test="$myparam.upper='XGI'"><xsl:value-of select="$myparam"/> (Girder)</xsl:when>
      		<xsl:when test="$myparam.upper='XGL'"><xsl:value-of select="$myparam"/> (Container, gallon)</xsl:when>
      		<xsl:when test="$myparam.upper='XGR'"><xsl:value-of select="$myparam"/> (Receptacle, glass)</xsl:when>
      		<xsl:when test="$myparam.upper='XGU'"><xsl:value-of select="$myparam"/> (Tray, containing horizontally stacked flat items)</xsl:when>
      		<xsl:when test="$myparam.upper='XGY'"><xsl:value-of select="$myparam"/> (Bag, gunny)</xsl:when>
      		<xsl:when test="$myparam.upper='XGZ'"><xsl:value-of select="$myparam"/> (Girders, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XHA'"><xsl:value-of select="$myparam"/> (Basket, with handle, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XHB'"><xsl:value-of select="$myparam"/> (Basket, with handle, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='XHC'"><xsl:value-of select="$myparam"/> (Basket, with handle, cardboard)</xsl:when>
      		<xsl:when test="$myparam.upper='XHG'"><xsl:value-of select="$myparam"/> (Hogshead)</xsl:when>
      		<xsl:when test="$myparam.upper='XHN'"><xsl:value-of select="$myparam"/> (Hanger)</xsl:when>
      		<xsl:when test="$myparam.upper='XHR'"><xsl:value-of select="$myparam"/> (Hamper)</xsl:when>
      		<xsl:when test="$myparam.upper='XIA'"><xsl:value-of select="$myparam"/> (Package, display, wooden)</xsl:when>
      		<xsl:when test="$myparam.upper='XIB'"><xsl:value-of select="$myparam"/> (Package, display, cardboard)</xsl:when>
      		<xsl:when test="$myparam.upper='XIC'"><xsl:value-of select="$myparam"/> (Package, display, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XID'"><xsl:value-of select="$myparam"/> (Package, display, metal)</xsl:when>
      		<xsl:when test="$myparam.upper='XIE'"><xsl:value-of select="$myparam"/> (Package, show)</xsl:when>
      		<xsl:when test="$myparam.upper='XIF'"><xsl:value-of select="$myparam"/> (Package, flow)</xsl:when>
      		<xsl:when test="$myparam.upper='XIG'"><xsl:value-of select="$myparam"/> (Package, paper wrapped)</xsl:when>
      		<xsl:when test="$myparam.upper='XIH'"><xsl:value-of select="$myparam"/> (Drum, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XIK'"><xsl:value-of select="$myparam"/> (Package, cardboard, with bottle grip-holes)</xsl:when>
      		<xsl:when test="$myparam.upper='XIL'"><xsl:value-of select="$myparam"/> (Tray, rigid, lidded stackable (CEN TS 14482:2002))</xsl:when>
      		<xsl:when test="$myparam.upper='XIN'"><xsl:value-of select="$myparam"/> (Ingot)</xsl:when>
      		<xsl:when test="$myparam.upper='XIZ'"><xsl:value-of select="$myparam"/> (Ingots, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XJB'"><xsl:value-of select="$myparam"/> (Bag, jumbo)</xsl:when>
      		<xsl:when test="$myparam.upper='XJC'"><xsl:value-of select="$myparam"/> (Jerrican, rectangular)</xsl:when>
      		<xsl:when test="$myparam.upper='XJG'"><xsl:value-of select="$myparam"/> (Jug)</xsl:when>
      		<xsl:when test="$myparam.upper='XJR'"><xsl:value-of select="$myparam"/> (Jar)</xsl:when>
      		<xsl:when test="$myparam.upper='XJT'"><xsl:value-of select="$myparam"/> (Jutebag)</xsl:when>
      		<xsl:when test="$myparam.upper='XJY'"><xsl:value-of select="$myparam"/> (Jerrican, cylindrical)</xsl:when>
      		<xsl:when test="$myparam.upper='XKG'"><xsl:value-of select="$myparam"/> (Keg)</xsl:when>
      		<xsl:when test="$myparam.upper='XKI'"><xsl:value-of select="$myparam"/> (Kit)</xsl:when>
      		<xsl:when test="$myparam.upper='XLE'"><xsl:value-of select="$myparam"/> (Luggage)</xsl:when>
      		<xsl:when test="$myparam.upper='XLG'"><xsl:value-of select="$myparam"/> (Log)</xsl:when>
      		<xsl:when test="$myparam.upper='XLT'"><xsl:value-of select="$myparam"/> (Lot)</xsl:when>
      		<xsl:when test="$myparam.upper='XLU'"><xsl:value-of select="$myparam"/> (Lug)</xsl:when>
      		<xsl:when test="$myparam.upper='XLV'"><xsl:value-of select="$myparam"/> (Liftvan)</xsl:when>
      		<xsl:when test="$myparam.upper='XLZ'"><xsl:value-of select="$myparam"/> (Logs, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XMA'"><xsl:value-of select="$myparam"/> (Crate, metal)</xsl:when>
      		<xsl:when test="$myparam.upper='XMB'"><xsl:value-of select="$myparam"/> (Bag, multiply)</xsl:when>
      		<xsl:when test="$myparam.upper='XMC'"><xsl:value-of select="$myparam"/> (Crate, milk)</xsl:when>
      		<xsl:when test="$myparam.upper='XME'"><xsl:value-of select="$myparam"/> (Container, metal)</xsl:when>
      		<xsl:when test="$myparam.upper='XMR'"><xsl:value-of select="$myparam"/> (Receptacle, metal)</xsl:when>
      		<xsl:when test="$myparam.upper='XMS'"><xsl:value-of select="$myparam"/> (Sack, multi-wall)</xsl:when>
      		<xsl:when test="$myparam.upper='XMT'"><xsl:value-of select="$myparam"/> (Mat)</xsl:when>
      		<xsl:when test="$myparam.upper='XMW'"><xsl:value-of select="$myparam"/> (Receptacle, plastic wrapped)</xsl:when>
      		<xsl:when test="$myparam.upper='XMX'"><xsl:value-of select="$myparam"/> (Matchbox)</xsl:when>
      		<xsl:when test="$myparam.upper='XNA'"><xsl:value-of select="$myparam"/> (Not available)</xsl:when>
      		<xsl:when test="$myparam.upper='XNE'"><xsl:value-of select="$myparam"/> (Unpacked or unpackaged)</xsl:when>
      		<xsl:when test="$myparam.upper='XNF'"><xsl:value-of select="$myparam"/> (Unpacked or unpackaged, single unit)</xsl:when>
      		<xsl:when test="$myparam.upper='XNG'"><xsl:value-of select="$myparam"/> (Unpacked or unpackaged, multiple units)</xsl:when>
      		<xsl:when test="$myparam.upper='XNS'"><xsl:value-of select="$myparam"/> (Nest)</xsl:when>
      		<xsl:when test="$myparam.upper='XNT'"><xsl:value-of select="$myparam"/> (Net)</xsl:when>
      		<xsl:when test="$myparam.upper='XNU'"><xsl:value-of select="$myparam"/> (Net, tube, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XNV'"><xsl:value-of select="$myparam"/> (Net, tube, textile)</xsl:when>
      		<xsl:when test="$myparam.upper='XOA'"><xsl:value-of select="$myparam"/> (Pallet, CHEP 40 cm x 60 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XOB'"><xsl:value-of select="$myparam"/> (Pallet, CHEP 80 cm x 120 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XOC'"><xsl:value-of select="$myparam"/> (Pallet, CHEP 100 cm x 120 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XOD'"><xsl:value-of select="$myparam"/> (Pallet, AS 4068-1993)</xsl:when>
      		<xsl:when test="$myparam.upper='XOE'"><xsl:value-of select="$myparam"/> (Pallet, ISO T11)</xsl:when>
      		<xsl:when test="$myparam.upper='XOF'"><xsl:value-of select="$myparam"/> (Platform, unspecified weight or dimension)</xsl:when>
      		<xsl:when test="$myparam.upper='XOK'"><xsl:value-of select="$myparam"/> (Block)</xsl:when>
      		<xsl:when test="$myparam.upper='XOT'"><xsl:value-of select="$myparam"/> (Octabin)</xsl:when>
      		<xsl:when test="$myparam.upper='XOU'"><xsl:value-of select="$myparam"/> (Container, outer)</xsl:when>
      		<xsl:when test="$myparam.upper='XOG'"><xsl:value-of select="$myparam"/> (Pallet ISO 0 - 1/2 EURO Pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XOH'"><xsl:value-of select="$myparam"/> (Pallet ISO 1 - 1/1 EURO Pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XOI'"><xsl:value-of select="$myparam"/> (Pallet ISO 2 – 2/1 EURO Pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XOJ'"><xsl:value-of select="$myparam"/> (1/4 EURO Pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XOL'"><xsl:value-of select="$myparam"/> (1/8 EURO Pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XOM'"><xsl:value-of select="$myparam"/> (Synthetic pallet ISO 1)</xsl:when>
      		<xsl:when test="$myparam.upper='XON'"><xsl:value-of select="$myparam"/> (Synthetic pallet ISO 2)</xsl:when>
      		<xsl:when test="$myparam.upper='XOP'"><xsl:value-of select="$myparam"/> (Wholesaler pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XOQ'"><xsl:value-of select="$myparam"/> (Pallet 80 X 100 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XOR'"><xsl:value-of select="$myparam"/> (Pallet 60 X 100 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XOS'"><xsl:value-of select="$myparam"/> (Oneway pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XOV'"><xsl:value-of select="$myparam"/> (Returnable pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XOW'"><xsl:value-of select="$myparam"/> (Large bag, pallet sized)</xsl:when>
      		<xsl:when test="$myparam.upper='XOX'"><xsl:value-of select="$myparam"/> (A wheeled pallet with raised rim (81 x 67 x 135))</xsl:when>
      		<xsl:when test="$myparam.upper='XOY'"><xsl:value-of select="$myparam"/> (A Wheeled pallet with raised rim (81 x 72 x 135))</xsl:when>
      		<xsl:when test="$myparam.upper='XOZ'"><xsl:value-of select="$myparam"/> (Wheeled pallet with raised rim ( 81 x 60 x 16))</xsl:when>
      		<xsl:when test="$myparam.upper='XO1'"><xsl:value-of select="$myparam"/> (Two sided cage on wheels with fixing strap)</xsl:when>
      		<xsl:when test="$myparam.upper='XO2'"><xsl:value-of select="$myparam"/> (Trolley)</xsl:when>
      		<xsl:when test="$myparam.upper='XO3'"><xsl:value-of select="$myparam"/> (Oneway pallet ISO 0 - 1/2 EURO Pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XO4'"><xsl:value-of select="$myparam"/> (Oneway pallet ISO 1 - 1/1 EURO Pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XO5'"><xsl:value-of select="$myparam"/> (Oneway pallet ISO 2 - 2/1 EURO Pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XO6'"><xsl:value-of select="$myparam"/> (Pallet with exceptional dimensions)</xsl:when>
      		<xsl:when test="$myparam.upper='XO7'"><xsl:value-of select="$myparam"/> (Wooden pallet 40 cm x 80 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XO8'"><xsl:value-of select="$myparam"/> (Plastic pallet SRS 60 cm x 80 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XO9'"><xsl:value-of select="$myparam"/> (Plastic pallet SRS 80 cm x 120 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XP1'"><xsl:value-of select="$myparam"/> (CHEP pallet 60 cm x 80 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XP3'"><xsl:value-of select="$myparam"/> (LPR pallet 60 cm x 80 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XP4'"><xsl:value-of select="$myparam"/> (LPR pallet 80 cm x 120 cm)</xsl:when>
      		<xsl:when test="$myparam.upper='XP2'"><xsl:value-of select="$myparam"/> (Pan)</xsl:when>
      		<xsl:when test="$myparam.upper='XPA'"><xsl:value-of select="$myparam"/> (Packet)</xsl:when>
      		<xsl:when test="$myparam.upper='XPB'"><xsl:value-of select="$myparam"/> (Pallet, box Combined open-ended box and pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XPC'"><xsl:value-of select="$myparam"/> (Parcel)</xsl:when>
      		<xsl:when test="$myparam.upper='XPD'"><xsl:value-of select="$myparam"/> (Pallet, modular, collars 80cms * 100cms)</xsl:when>
      		<xsl:when test="$myparam.upper='XPE'"><xsl:value-of select="$myparam"/> (Pallet, modular, collars 80cms * 120cms)</xsl:when>
      		<xsl:when test="$myparam.upper='XPF'"><xsl:value-of select="$myparam"/> (Pen)</xsl:when>
      		<xsl:when test="$myparam.upper='XPG'"><xsl:value-of select="$myparam"/> (Plate)</xsl:when>
      		<xsl:when test="$myparam.upper='XPH'"><xsl:value-of select="$myparam"/> (Pitcher)</xsl:when>
      		<xsl:when test="$myparam.upper='XPI'"><xsl:value-of select="$myparam"/> (Pipe)</xsl:when>
      		<xsl:when test="$myparam.upper='XPJ'"><xsl:value-of select="$myparam"/> (Punnet)</xsl:when>
      		<xsl:when test="$myparam.upper='XPK'"><xsl:value-of select="$myparam"/> (Package)</xsl:when>
      		<xsl:when test="$myparam.upper='XPL'"><xsl:value-of select="$myparam"/> (Pail)</xsl:when>
      		<xsl:when test="$myparam.upper='XPN'"><xsl:value-of select="$myparam"/> (Plank)</xsl:when>
      		<xsl:when test="$myparam.upper='XPO'"><xsl:value-of select="$myparam"/> (Pouch)</xsl:when>
      		<xsl:when test="$myparam.upper='XPP'"><xsl:value-of select="$myparam"/> (Piece)</xsl:when>
      		<xsl:when test="$myparam.upper='XPR'"><xsl:value-of select="$myparam"/> (Receptacle, plastic)</xsl:when>
      		<xsl:when test="$myparam.upper='XPT'"><xsl:value-of select="$myparam"/> (Pot)</xsl:when>
      		<xsl:when test="$myparam.upper='XPU'"><xsl:value-of select="$myparam"/> (Tray)</xsl:when>
      		<xsl:when test="$myparam.upper='XPV'"><xsl:value-of select="$myparam"/> (Pipes, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XPX'"><xsl:value-of select="$myparam"/> (Pallet)</xsl:when>
      		<xsl:when test="$myparam.upper='XPY'"><xsl:value-of select="$myparam"/> (Plates, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XPZ'"><xsl:value-of select="$myparam"/> (Planks, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XQA'"><xsl:value-of select="$myparam"/> (Drum, steel, non-removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQB'"><xsl:value-of select="$myparam"/> (Drum, steel, removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQC'"><xsl:value-of select="$myparam"/> (Drum, aluminium, non-removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQD'"><xsl:value-of select="$myparam"/> (Drum, aluminium, removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQF'"><xsl:value-of select="$myparam"/> (Drum, plastic, non-removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQG'"><xsl:value-of select="$myparam"/> (Drum, plastic, removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQH'"><xsl:value-of select="$myparam"/> (Barrel, wooden, bung type)</xsl:when>
      		<xsl:when test="$myparam.upper='XQJ'"><xsl:value-of select="$myparam"/> (Barrel, wooden, removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQK'"><xsl:value-of select="$myparam"/> (Jerrican, steel, non-removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQL'"><xsl:value-of select="$myparam"/> (Jerrican, steel, removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQM'"><xsl:value-of select="$myparam"/> (Jerrican, plastic, non-removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQN'"><xsl:value-of select="$myparam"/> (Jerrican, plastic, removable head)</xsl:when>
      		<xsl:when test="$myparam.upper='XQP'"><xsl:value-of select="$myparam"/> (Box, wooden, natural wood, ordinary)</xsl:when>
      		<xsl:when test="$myparam.upper='XQQ'"><xsl:value-of select="$myparam"/> (Box, wooden, natural wood, with sift proof walls)</xsl:when>
      		<xsl:when test="$myparam.upper='XQR'"><xsl:value-of select="$myparam"/> (Box, plastic, expanded)</xsl:when>
      		<xsl:when test="$myparam.upper='XQS'"><xsl:value-of select="$myparam"/> (Box, plastic, solid)</xsl:when>
      		<xsl:when test="$myparam.upper='XRD'"><xsl:value-of select="$myparam"/> (Rod)</xsl:when>
      		<xsl:when test="$myparam.upper='XRG'"><xsl:value-of select="$myparam"/> (Ring)</xsl:when>
      		<xsl:when test="$myparam.upper='XRJ'"><xsl:value-of select="$myparam"/> (Rack, clothing hanger)</xsl:when>
      		<xsl:when test="$myparam.upper='XRK'"><xsl:value-of select="$myparam"/> (Rack)</xsl:when>
      		<xsl:when test="$myparam.upper='XRL'"><xsl:value-of select="$myparam"/> (Reel)</xsl:when>
      		<xsl:when test="$myparam.upper='XRO'"><xsl:value-of select="$myparam"/> (Roll)</xsl:when>
      		<xsl:when test="$myparam.upper='XRT'"><xsl:value-of select="$myparam"/> (Rednet)</xsl:when>
      		<xsl:when test="$myparam.upper='XRZ'"><xsl:value-of select="$myparam"/> (Rods, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XSA'"><xsl:value-of select="$myparam"/> (Sack)</xsl:when>
      		<xsl:when test="$myparam.upper='XSB'"><xsl:value-of select="$myparam"/> (Slab)</xsl:when>
      		<xsl:when test="$myparam.upper='XSC'"><xsl:value-of select="$myparam"/> (Crate, shallow)</xsl:when>
      		<xsl:when test="$myparam.upper='XSD'"><xsl:value-of select="$myparam"/> (Spindle)</xsl:when>
      		<xsl:when test="$myparam.upper='XSE'"><xsl:value-of select="$myparam"/> (Sea-chest)</xsl:when>
      		<xsl:when test="$myparam.upper='XSH'"><xsl:value-of select="$myparam"/> (Sachet)</xsl:when>
      		<xsl:when test="$myparam.upper='XSI'"><xsl:value-of select="$myparam"/> (Skid)</xsl:when>
      		<xsl:when test="$myparam.upper='XSK'"><xsl:value-of select="$myparam"/> (Case, skeleton)</xsl:when>
      		<xsl:when test="$myparam.upper='XSL'"><xsl:value-of select="$myparam"/> (Slipsheet)</xsl:when>
      		<xsl:when test="$myparam.upper='XSM'"><xsl:value-of select="$myparam"/> (Sheetmetal)</xsl:when>
      		<xsl:when test="$myparam.upper='XSO'"><xsl:value-of select="$myparam"/> (Spool)</xsl:when>
      		<xsl:when test="$myparam.upper='XSP'"><xsl:value-of select="$myparam"/> (Sheet, plastic wrapping)</xsl:when>
      		<xsl:when test="$myparam.upper='XSS'"><xsl:value-of select="$myparam"/> (Case, steel)</xsl:when>
      		<xsl:when test="$myparam.upper='XST'"><xsl:value-of select="$myparam"/> (Sheet)</xsl:when>
      		<xsl:when test="$myparam.upper='XSU'"><xsl:value-of select="$myparam"/> (Suitcase)</xsl:when>
      		<xsl:when test="$myparam.upper='XSV'"><xsl:value-of select="$myparam"/> (Envelope, steel)</xsl:when>
      		<xsl:when test="$myparam.upper='XSW'"><xsl:value-of select="$myparam"/> (Shrinkwrapped)</xsl:when>
      		<xsl:when test="$myparam.upper='XSX'"><xsl:value-of select="$myparam"/> (Set)</xsl:when>
      		<xsl:when test="$myparam.upper='XSY'"><xsl:value-of select="$myparam"/> (Sleeve)</xsl:when>
      		<xsl:when test="$myparam.upper='XSZ'"><xsl:value-of select="$myparam"/> (Sheets, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XT1'"><xsl:value-of select="$myparam"/> (Tablet)</xsl:when>
      		<xsl:when test="$myparam.upper='XTB'"><xsl:value-of select="$myparam"/> (Tub)</xsl:when>
      		<xsl:when test="$myparam.upper='XTC'"><xsl:value-of select="$myparam"/> (Tea-chest)</xsl:when>
      		<xsl:when test="$myparam.upper='XTD'"><xsl:value-of select="$myparam"/> (Tube, collapsible)</xsl:when>
      		<xsl:when test="$myparam.upper='XTE'"><xsl:value-of select="$myparam"/> (Tyre)</xsl:when>
      		<xsl:when test="$myparam.upper='XTG'"><xsl:value-of select="$myparam"/> (Tank container, generic)</xsl:when>
      		<xsl:when test="$myparam.upper='XTI'"><xsl:value-of select="$myparam"/> (Tierce)</xsl:when>
      		<xsl:when test="$myparam.upper='XTK'"><xsl:value-of select="$myparam"/> (Tank, rectangular)</xsl:when>
      		<xsl:when test="$myparam.upper='XTL'"><xsl:value-of select="$myparam"/> (Tub, with lid)</xsl:when>
      		<xsl:when test="$myparam.upper='XTN'"><xsl:value-of select="$myparam"/> (Tin)</xsl:when>
      		<xsl:when test="$myparam.upper='XTO'"><xsl:value-of select="$myparam"/> (Tun)</xsl:when>
      		<xsl:when test="$myparam.upper='XTR'"><xsl:value-of select="$myparam"/> (Trunk)</xsl:when>
      		<xsl:when test="$myparam.upper='XTS'"><xsl:value-of select="$myparam"/> (Truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XTT'"><xsl:value-of select="$myparam"/> (Bag, tote)</xsl:when>
      		<xsl:when test="$myparam.upper='XTU'"><xsl:value-of select="$myparam"/> (Tube)</xsl:when>
      		<xsl:when test="$myparam.upper='XTV'"><xsl:value-of select="$myparam"/> (Tube, with nozzle)</xsl:when>
      		<xsl:when test="$myparam.upper='XTW'"><xsl:value-of select="$myparam"/> (Pallet, triwall)</xsl:when>
      		<xsl:when test="$myparam.upper='XTY'"><xsl:value-of select="$myparam"/> (Tank, cylindrical)</xsl:when>
      		<xsl:when test="$myparam.upper='XTZ'"><xsl:value-of select="$myparam"/> (Tubes, in bundle/bunch/truss)</xsl:when>
      		<xsl:when test="$myparam.upper='XUC'"><xsl:value-of select="$myparam"/> (Uncaged)</xsl:when>
      		<xsl:when test="$myparam.upper='XUN'"><xsl:value-of select="$myparam"/> (Unit)</xsl:when>
      		<xsl:when test="$myparam.upper='XVA'"><xsl:value-of select="$myparam"/> (Vat)</xsl:when>
      		<xsl:when test="$myparam.upper='XVG'"><xsl:value-of select="$myparam"/> (Bulk, gas (at 1031 mbar and 15°C))</xsl:when>
      		<xsl:when test="$myparam.upper='XVI'"><xsl:value-of select="$myparam"/> (Vial)</xsl:when>
      		<xsl:when test="$myparam.upper='XVK'"><xsl:value-of select="$myparam"/> (Vanpack)</xsl:when>
      		<xsl:when test="$myparam.upper='XVL'"><xsl:value-of select="$myparam"/> (Bulk, liquid)</xsl:when>
      		<xsl:when test="$myparam.upper='XVO'"><xsl:value-of select="$myparam"/> (Bulk, solid, large particles (“nodules”))</xsl:when>
      		<xsl:when test="$myparam.upper='XVP'"><xsl:value-of select="$myparam"/> (Vacuum-packed)</xsl:when>
      		<xsl:when test="$myparam.upper='XVQ'"><xsl:value-of select="$myparam"/> (Bulk, liquefied gas (at abnormal temperature/pressure))</xsl:when>
      		<xsl:when test="$myparam.upper='XVN'"><xsl:value-of select="$myparam"/> (Vehicle)</xsl:when>
      		<xsl:when test="$myparam.upper='XVR'"><xsl:value-of select="$myparam"/> (Bulk, solid, granular particles (“grains”))</xsl:when>
      		<xsl:when test="$myparam.upper='XVS'"><xsl:value-of select="$myparam"/> (Bulk, scrap metal)</xsl:when>
      		<xsl:when test="$myparam.upper='XVY'"><xsl:value-of select="$myparam"/> (Bulk, solid, fine particles (“powders”))</xsl:when>
      		<xsl:when test="$myparam.upper='XWA'"><xsl:value-of select="$myparam"/> (Intermediate bulk container)</xsl:when>
      		<xsl:when test="$myparam.upper='XWB'"><xsl:value-of select="$myparam"/> (Wickerbottle)</xsl:when>
      		<xsl:when test="$myparam.upper='XWC'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, steel)</xsl:when>
      		<xsl:when test="$myparam.upper='XWD'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, aluminium)</xsl:when>
      		<xsl:when test="$myparam.upper='XWF'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, metal)</xsl:when>
      		<xsl:when test="$myparam.upper='XWG'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, steel, pressurised > 10 kpa)</xsl:when>
      		<xsl:when test="$myparam.upper='XWH'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, aluminium, pressurised > 10 kpa)</xsl:when>
      		<xsl:when test="$myparam.upper='XWJ'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, metal, pressure 10 kpa)</xsl:when>
      		<xsl:when test="$myparam.upper='XWK'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, steel, liquid)</xsl:when>
      		<xsl:when test="$myparam.upper='XWL'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, aluminium, liquid)</xsl:when>
      		<xsl:when test="$myparam.upper='XWM'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, metal, liquid)</xsl:when>
      		<xsl:when test="$myparam.upper='XWN'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, woven plastic, without coat/liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XWP'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, woven plastic, coated)</xsl:when>
      		<xsl:when test="$myparam.upper='XWQ'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, woven plastic, with liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XWR'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, woven plastic, coated and liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XWS'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, plastic film)</xsl:when>
      		<xsl:when test="$myparam.upper='XWT'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, textile with out coat/liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XWU'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, natural wood, with inner liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XWV'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, textile, coated)</xsl:when>
      		<xsl:when test="$myparam.upper='XWW'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, textile, with liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XWX'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, textile, coated and liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XWY'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, plywood, with inner liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XWZ'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, reconstituted wood, with inner liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XXA'"><xsl:value-of select="$myparam"/> (Bag, woven plastic, without inner coat/liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XXB'"><xsl:value-of select="$myparam"/> (Bag, woven plastic, sift proof)</xsl:when>
      		<xsl:when test="$myparam.upper='XXC'"><xsl:value-of select="$myparam"/> (Bag, woven plastic, water resistant)</xsl:when>
      		<xsl:when test="$myparam.upper='XXD'"><xsl:value-of select="$myparam"/> (Bag, plastics film)</xsl:when>
      		<xsl:when test="$myparam.upper='XXF'"><xsl:value-of select="$myparam"/> (Bag, textile, without inner coat/liner)</xsl:when>
      		<xsl:when test="$myparam.upper='XXG'"><xsl:value-of select="$myparam"/> (Bag, textile, sift proof)</xsl:when>
      		<xsl:when test="$myparam.upper='XXH'"><xsl:value-of select="$myparam"/> (Bag, textile, water resistant)</xsl:when>
      		<xsl:when test="$myparam.upper='XXJ'"><xsl:value-of select="$myparam"/> (Bag, paper, multi-wall)</xsl:when>
      		<xsl:when test="$myparam.upper='XXK'"><xsl:value-of select="$myparam"/> (Bag, paper, multi-wall, water resistant)</xsl:when>
      		<xsl:when test="$myparam.upper='XYA'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in steel drum)</xsl:when>
      		<xsl:when test="$myparam.upper='XYB'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in steel crate box)</xsl:when>
      		<xsl:when test="$myparam.upper='XYC'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in aluminium drum)</xsl:when>
      		<xsl:when test="$myparam.upper='XYD'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in aluminium crate)</xsl:when>
      		<xsl:when test="$myparam.upper='XYF'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in wooden box)</xsl:when>
      		<xsl:when test="$myparam.upper='XYG'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in plywood drum)</xsl:when>
      		<xsl:when test="$myparam.upper='XYH'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in plywood box)</xsl:when>
      		<xsl:when test="$myparam.upper='XYJ'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in fibre drum)</xsl:when>
      		<xsl:when test="$myparam.upper='XYK'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in fibreboard box)</xsl:when>
      		<xsl:when test="$myparam.upper='XYL'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in plastic drum)</xsl:when>
      		<xsl:when test="$myparam.upper='XYM'"><xsl:value-of select="$myparam"/> (Composite packaging, plastic receptacle in solid plastic box)</xsl:when>
      		<xsl:when test="$myparam.upper='XYN'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in steel drum)</xsl:when>
      		<xsl:when test="$myparam.upper='XYP'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in steel crate box)</xsl:when>
      		<xsl:when test="$myparam.upper='XYQ'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in aluminium drum)</xsl:when>
      		<xsl:when test="$myparam.upper='XYR'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in aluminium crate)</xsl:when>
      		<xsl:when test="$myparam.upper='XYS'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in wooden box)</xsl:when>
      		<xsl:when test="$myparam.upper='XYT'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in plywood drum)</xsl:when>
      		<xsl:when test="$myparam.upper='XYV'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in wickerwork hamper)</xsl:when>
      		<xsl:when test="$myparam.upper='XYW'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in fibre drum)</xsl:when>
      		<xsl:when test="$myparam.upper='XYX'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in fibreboard box)</xsl:when>
      		<xsl:when test="$myparam.upper='XYY'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in expandable plastic pack)</xsl:when>
      		<xsl:when test="$myparam.upper='XYZ'"><xsl:value-of select="$myparam"/> (Composite packaging, glass receptacle in solid plastic pack)</xsl:when>
      		<xsl:when test="$myparam.upper='XZA'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, paper, multi-wall)</xsl:when>
      		<xsl:when test="$myparam.upper='XZB'"><xsl:value-of select="$myparam"/> (Bag, large)</xsl:when>
      		<xsl:when test="$myparam.upper='XZC'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, paper, multi-wall, water resistant)</xsl:when>
      		<xsl:when test="$myparam.upper='XZD'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, rigid plastic, with structural equipment, solids)</xsl:when>
      		<xsl:when test="$myparam.upper='XZF'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, rigid plastic, freestanding, solids)</xsl:when>
      		<xsl:when test="$myparam.upper='XZG'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, rigid plastic, with structural equipment, pressurised)</xsl:when>
      		<xsl:when test="$myparam.upper='XZH'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, rigid plastic, freestanding, pressurised)</xsl:when>
      		<xsl:when test="$myparam.upper='XZJ'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, rigid plastic, with structural equipment, liquids)</xsl:when>
      		<xsl:when test="$myparam.upper='XZK'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, rigid plastic, freestanding, liquids)</xsl:when>
      		<xsl:when test="$myparam.upper='XZL'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, composite, rigid plastic, solids)</xsl:when>
      		<xsl:when test="$myparam.upper='XZM'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, composite, flexible plastic, solids)</xsl:when>
      		<xsl:when test="$myparam.upper='XZN'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, composite, rigid plastic, pressurised)</xsl:when>
      		<xsl:when test="$myparam.upper='XZP'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, composite, flexible plastic, pressurised)</xsl:when>
      		<xsl:when test="$myparam.upper='XZQ'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, composite, rigid plastic, liquids)</xsl:when>
      		<xsl:when test="$myparam.upper='XZR'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, composite, flexible plastic, liquids)</xsl:when>
      		<xsl:when test="$myparam.upper='XZS'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, composite)</xsl:when>
      		<xsl:when test="$myparam.upper='XZT'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, fibreboard)</xsl:when>
      		<xsl:when test="$myparam.upper='XZU'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, flexible)</xsl:when>
      		<xsl:when test="$myparam.upper='XZV'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, metal, other than steel)</xsl:when>
      		<xsl:when test="$myparam.upper='XZW'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, natural wood)</xsl:when>
      		<xsl:when test="$myparam.upper='XZX'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, plywood)</xsl:when>
      		<xsl:when test="$myparam.upper='XZY'"><xsl:value-of select="$myparam"/> (Intermediate bulk container, reconstituted wood)</xsl:when>
      		<xsl:when test="$myparam.upper='XZZ'"><xsl:value-of select="$myparam"/> (Mutually defined)</xsl:when>
			<xsl:otherwise>
				<xsl:call-template name="code.rec20">
					<xsl:with-param name="myparam" select="."/>			
				</xsl:call-template>			
			</xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from EAS.xsl -->
	<xsl:template name="code.EAS">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='0002'"><xsl:value-of select="$myparam"/> (System Information et Repertoire des Entreprise et des Etablissements: SIRENE)</xsl:when>
      		<xsl:when test="$myparam.upper='0007'"><xsl:value-of select="$myparam"/> (Organisationsnumme)</xsl:when>
      		<xsl:when test="$myparam.upper='0009'"><xsl:value-of select="$myparam"/> (SIRET-CODE)</xsl:when>
      		<xsl:when test="$myparam.upper='0037'"><xsl:value-of select="$myparam"/> (LY-tunnus)</xsl:when>
      		<xsl:when test="$myparam.upper='0060'"><xsl:value-of select="$myparam"/> (Data Universal Numbering System (D-U-N-S Number))</xsl:when>
      		<xsl:when test="$myparam.upper='0088'"><xsl:value-of select="$myparam"/> (EAN Location Code)</xsl:when>
      		<xsl:when test="$myparam.upper='0096'"><xsl:value-of select="$myparam"/> (DANISH CHAMBER OF COMMERCE Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0097'"><xsl:value-of select="$myparam"/> (FTI - Ediforum Italia, (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0106'"><xsl:value-of select="$myparam"/> (Vereniging van Kamers van Koophandel en Fabrieken in Nederland (Association of Chambers of Commerce and Industry in the Netherlands), Scheme (EDIRA compliant))</xsl:when>
      		<xsl:when test="$myparam.upper='0130'"><xsl:value-of select="$myparam"/> (Directorates of the European Commission)</xsl:when>
      		<xsl:when test="$myparam.upper='0135'"><xsl:value-of select="$myparam"/> (SIA Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0142'"><xsl:value-of select="$myparam"/> (SECETI Object Identifiers)</xsl:when>
      		<xsl:when test="$myparam.upper='0151'"><xsl:value-of select="$myparam"/> (Australian Business Number (ABN) Scheme)</xsl:when>
      		<xsl:when test="$myparam.upper='0183'"><xsl:value-of select="$myparam"/> (Numéro d'identification suisse des enterprises (IDE), Swiss Unique Business Identification Number (UIDB))</xsl:when>
      		<xsl:when test="$myparam.upper='0184'"><xsl:value-of select="$myparam"/> (DIGSTORG)</xsl:when>
      		<xsl:when test="$myparam.upper='0190'"><xsl:value-of select="$myparam"/> (Dutch Originator's Identification Number)</xsl:when>
      		<xsl:when test="$myparam.upper='0191'"><xsl:value-of select="$myparam"/> (Centre of Registers and Information Systems of the Ministry of Justice)</xsl:when>
      		<xsl:when test="$myparam.upper='0192'"><xsl:value-of select="$myparam"/> (Enhetsregisteret ved Bronnoysundregisterne)</xsl:when>
      		<xsl:when test="$myparam.upper='0193'"><xsl:value-of select="$myparam"/> (UBL.BE party identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='0195'"><xsl:value-of select="$myparam"/> (Singapore UEN identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='0196'"><xsl:value-of select="$myparam"/> (Kennitala - Iceland legal id for individuals and legal entities)</xsl:when>
      		<xsl:when test="$myparam.upper='0198'"><xsl:value-of select="$myparam"/> (ERSTORG)</xsl:when>
      		<xsl:when test="$myparam.upper='0199'"><xsl:value-of select="$myparam"/> (Legal Entity Identifier (LEI))</xsl:when>
      		<xsl:when test="$myparam.upper='0200'"><xsl:value-of select="$myparam"/> (Legal entity code (Lithuania))</xsl:when>
      		<xsl:when test="$myparam.upper='0201'"><xsl:value-of select="$myparam"/> (Codice Univoco Unità Organizzativa iPA)</xsl:when>
      		<xsl:when test="$myparam.upper='0202'"><xsl:value-of select="$myparam"/> (Indirizzo di Posta Elettronica Certificata)</xsl:when>
      		<xsl:when test="$myparam.upper='0203'"><xsl:value-of select="$myparam"/> (eDelivery Network Participant identifier)</xsl:when>
      		<xsl:when test="$myparam.upper='0204'"><xsl:value-of select="$myparam"/> (Leitweg-ID)</xsl:when>
      		<xsl:when test="$myparam.upper='9901'"><xsl:value-of select="$myparam"/> (Danish Ministry of the Interior and Health)</xsl:when>
      		<xsl:when test="$myparam.upper='9902'"><xsl:value-of select="$myparam"/> (The Danish Commerce and Companies Agency)</xsl:when>
      		<xsl:when test="$myparam.upper='9904'"><xsl:value-of select="$myparam"/> (Danish Ministry of Taxation, Central Customs and Tax Administration)</xsl:when>
      		<xsl:when test="$myparam.upper='9905'"><xsl:value-of select="$myparam"/> (Danish VANS providers)</xsl:when>
      		<xsl:when test="$myparam.upper='9906'"><xsl:value-of select="$myparam"/> (Ufficio responsabile gestione partite IVA)</xsl:when>
      		<xsl:when test="$myparam.upper='9907'"><xsl:value-of select="$myparam"/> (TAX Authority)</xsl:when>
      		<xsl:when test="$myparam.upper='9910'"><xsl:value-of select="$myparam"/> (Hungary VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9913'"><xsl:value-of select="$myparam"/> (Business Registers Network)</xsl:when>
      		<xsl:when test="$myparam.upper='9914'"><xsl:value-of select="$myparam"/> (Österreichische Umsatzsteuer-Identifikationsnummer)</xsl:when>
      		<xsl:when test="$myparam.upper='9915'"><xsl:value-of select="$myparam"/> (Österreichisches Verwaltungs bzw. Organisationskennzeichen)</xsl:when>
      		<xsl:when test="$myparam.upper='9917'"><xsl:value-of select="$myparam"/> (Kennitala - Iceland legal id for organizations and individuals)</xsl:when>
      		<xsl:when test="$myparam.upper='9918'"><xsl:value-of select="$myparam"/> (SOCIETY FOR WORLDWIDE INTERBANK FINANCIAL, TELECOMMUNICATION S.W.I.F.T)</xsl:when>
      		<xsl:when test="$myparam.upper='9919'"><xsl:value-of select="$myparam"/> (Kennziffer des Unternehmensregisters)</xsl:when>
      		<xsl:when test="$myparam.upper='9920'"><xsl:value-of select="$myparam"/> (Agencia Española de Administración Tributaria)</xsl:when>
      		<xsl:when test="$myparam.upper='9921'"><xsl:value-of select="$myparam"/> (Indice delle Pubbliche Amministrazioni)</xsl:when>
      		<xsl:when test="$myparam.upper='9922'"><xsl:value-of select="$myparam"/> (Andorra VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9923'"><xsl:value-of select="$myparam"/> (Albania VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9924'"><xsl:value-of select="$myparam"/> (Bosnia and Herzegovina VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9925'"><xsl:value-of select="$myparam"/> (Belgium VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9926'"><xsl:value-of select="$myparam"/> (Bulgaria VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9927'"><xsl:value-of select="$myparam"/> (Switzerland VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9928'"><xsl:value-of select="$myparam"/> (Cyprus VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9929'"><xsl:value-of select="$myparam"/> (Czech Republic VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9930'"><xsl:value-of select="$myparam"/> (Germany VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9931'"><xsl:value-of select="$myparam"/> (Estonia VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9932'"><xsl:value-of select="$myparam"/> (United Kingdom VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9933'"><xsl:value-of select="$myparam"/> (Greece VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9934'"><xsl:value-of select="$myparam"/> (Croatia VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9935'"><xsl:value-of select="$myparam"/> (Ireland VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9936'"><xsl:value-of select="$myparam"/> (Liechtenstein VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9937'"><xsl:value-of select="$myparam"/> (Lithuania VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9938'"><xsl:value-of select="$myparam"/> (Luxemburg VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9939'"><xsl:value-of select="$myparam"/> (Latvia VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9940'"><xsl:value-of select="$myparam"/> (Monaco VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9941'"><xsl:value-of select="$myparam"/> (Montenegro VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9942'"><xsl:value-of select="$myparam"/> (Macedonia, the former Yugoslav Republic of VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9943'"><xsl:value-of select="$myparam"/> (Malta VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9944'"><xsl:value-of select="$myparam"/> (Netherlands VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9945'"><xsl:value-of select="$myparam"/> (Poland VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9946'"><xsl:value-of select="$myparam"/> (Portugal VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9947'"><xsl:value-of select="$myparam"/> (Romania VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9948'"><xsl:value-of select="$myparam"/> (Serbia VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9949'"><xsl:value-of select="$myparam"/> (Slovenia VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9950'"><xsl:value-of select="$myparam"/> (Slovakia VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9951'"><xsl:value-of select="$myparam"/> (San Marino VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9952'"><xsl:value-of select="$myparam"/> (Turkey VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9953'"><xsl:value-of select="$myparam"/> (Holy See (Vatican City State) VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9955'"><xsl:value-of select="$myparam"/> (Swedish VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9956'"><xsl:value-of select="$myparam"/> (Belgian Crossroad Bank of Enterprises)</xsl:when>
      		<xsl:when test="$myparam.upper='9957'"><xsl:value-of select="$myparam"/> (French VAT number)</xsl:when>
      		<xsl:when test="$myparam.upper='9958'"><xsl:value-of select="$myparam"/> (German Leitweg ID)</xsl:when>
      		<xsl:when test="$myparam.upper='AN'"><xsl:value-of select="$myparam"/> (O.F.T.P. (ODETTE File Transfer Protocol))</xsl:when>
      		<xsl:when test="$myparam.upper='AQ'"><xsl:value-of select="$myparam"/> (X.400 address for mail text)</xsl:when>
      		<xsl:when test="$myparam.upper='AS'"><xsl:value-of select="$myparam"/> (AS2 exchange)</xsl:when>
      		<xsl:when test="$myparam.upper='AU'"><xsl:value-of select="$myparam"/> (File Transfer Protocol)</xsl:when>
      		<xsl:when test="$myparam.upper='EM'"><xsl:value-of select="$myparam"/> (Electronic mail)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- from VATEX.xsl -->
	<xsl:template name="code.VATEX">
		<xsl:param name="myparam"/>
		<xsl:variable name="myparam.upper" select="upper-case($myparam)"/>
		<xsl:choose>
      		<xsl:when test="$myparam.upper='VATEX-EU-132'"><xsl:value-of select="$myparam"/> (Exempt based on article 132 of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1A'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (a) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1B'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (b) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1C'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (c) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1D'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (d) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1E'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (e) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1F'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (f) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1G'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (g) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1H'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (h) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1I'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (i) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1J'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (j) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1K'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (k) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1L'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (l) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1M'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (m) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1N'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (n) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1O'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (o) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1P'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (p) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-132-1Q'"><xsl:value-of select="$myparam"/> (Exempt based on article 132, section 1 (q) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143'"><xsl:value-of select="$myparam"/> (Exempt based on article 143 of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1A'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (a) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1B'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (b) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1C'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (c) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1D'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (d) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1E'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (e) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1F'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (f) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1FA'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (fa) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1G'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (g) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1H'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (h) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1I'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (i) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1J'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (j) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1K'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (k) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-143-1L'"><xsl:value-of select="$myparam"/> (Exempt based on article 143, section 1 (l) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-148'"><xsl:value-of select="$myparam"/> (Exempt based on article 148 of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-148-A'"><xsl:value-of select="$myparam"/> (Exempt based on article 148, section (a) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-148-B'"><xsl:value-of select="$myparam"/> (Exempt based on article 148, section (b) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-148-C'"><xsl:value-of select="$myparam"/> (Exempt based on article 148, section (c) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-148-D'"><xsl:value-of select="$myparam"/> (Exempt based on article 148, section (d) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-148-E'"><xsl:value-of select="$myparam"/> (Exempt based on article 148, section (e) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-148-F'"><xsl:value-of select="$myparam"/> (Exempt based on article 148, section (f) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-148-G'"><xsl:value-of select="$myparam"/> (Exempt based on article 148, section (g) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-151'"><xsl:value-of select="$myparam"/> (Exempt based on article 151 of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-151-1A'"><xsl:value-of select="$myparam"/> (Exempt based on article 151, section 1 (a) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-151-1AA'"><xsl:value-of select="$myparam"/> (Exempt based on article 151, section 1 (aa) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-151-1B'"><xsl:value-of select="$myparam"/> (Exempt based on article 151, section 1 (b) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-151-1C'"><xsl:value-of select="$myparam"/> (Exempt based on article 151, section 1 (c) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-151-1D'"><xsl:value-of select="$myparam"/> (Exempt based on article 151, section 1 (d) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-151-1E'"><xsl:value-of select="$myparam"/> (Exempt based on article 151, section 1 (e) of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-309'"><xsl:value-of select="$myparam"/> (Exempt based on article 309 of Council Directive 2006/112/EC)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-AE'"><xsl:value-of select="$myparam"/> (Reverse charge)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-D'"><xsl:value-of select="$myparam"/> (Intra-Community acquisition from second hand means of transport)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-F'"><xsl:value-of select="$myparam"/> (Intra-Community acquisition of second hand goods)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-G'"><xsl:value-of select="$myparam"/> (Export outside the EU)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-I'"><xsl:value-of select="$myparam"/> (Intra-Community acquisition of works of art)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-IC'"><xsl:value-of select="$myparam"/> (Intra-Community supply)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-J'"><xsl:value-of select="$myparam"/> (Intra-Community acquisition of collectors items and antiques)</xsl:when>
      		<xsl:when test="$myparam.upper='VATEX-EU-O'"><xsl:value-of select="$myparam"/> (Not subject to VAT)</xsl:when>
   			<xsl:otherwise><xsl:value-of select="$myparam"/></xsl:otherwise>
		</xsl:choose>
	</xsl:template>

    <!-- End: Jan Thiele -->


    <xsl:output method="xml" indent="yes"/>

    <xsl:template match="/rsm:CrossIndustryInvoice">
        <xr:invoice>
            <xsl:variable name="current-bg" as="element()" select="."/>
            <xsl:apply-templates mode="BT-1" select="./rsm:ExchangedDocument/ram:ID"/>
            <xsl:apply-templates mode="BT-2"
                                 select="./rsm:ExchangedDocument/ram:IssueDateTime/udt:DateTimeString[@format = '102']"/>
            <xsl:apply-templates mode="BT-3" select="./rsm:ExchangedDocument/ram:TypeCode"/>
            <xsl:apply-templates mode="BT-5"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:InvoiceCurrencyCode"/>
            <xsl:apply-templates mode="BT-6"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:TaxCurrencyCode"/>
            <xsl:if test="count(./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:TaxPointDate/udt:DateString[@format = '102']) > 0">
                <xr:Value_added_tax_point_date>
                    <xsl:attribute name="xr:id" select="'BT-7'"/>
                    <xsl:attribute name="xr:src"
                                   select="'/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:TaxPointDate/udt:DateString'"/>
                    <xsl:call-template name="distinct-bt-7">
                        <xsl:with-param name="date-values"
                                        select="distinct-values(./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:TaxPointDate/udt:DateString[@format = '102'])"/>
                    </xsl:call-template>
                </xr:Value_added_tax_point_date>
            </xsl:if>
            <xsl:apply-templates mode="BT-8"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:DueDateTypeCode"/>
            <xsl:if test="count(./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:DueDateDateTime/udt:DateTimeString[@format = '102']) > 0">
                <xr:Payment_due_date>
                    <xsl:attribute name="xr:id" select="'BT-9'"/>
                    <xsl:attribute name="xr:src"
                                   select="'/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:DueDateDateTime'"/>
                    <xsl:apply-templates mode="BT-9"
                                         select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:DueDateDateTime/udt:DateTimeString[@format = '102']"/>
                </xr:Payment_due_date>
            </xsl:if>
            <xsl:apply-templates mode="BT-10"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerReference"/>
            <xsl:apply-templates mode="BT-11"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SpecifiedProcuringProject/ram:ID"/>
            <xsl:apply-templates mode="BT-12"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:ContractReferencedDocument/ram:IssuerAssignedID"/>
            <xsl:apply-templates mode="BT-13"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerOrderReferencedDocument/ram:IssuerAssignedID"/>
            <xsl:apply-templates mode="BT-14"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerOrderReferencedDocument/ram:IssuerAssignedID"/>
            <xsl:apply-templates mode="BT-15"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ReceivingAdviceReferencedDocument/ram:IssuerAssignedID"/>
            <xsl:apply-templates mode="BT-16"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:DespatchAdviceReferencedDocument/ram:IssuerAssignedID"/>
            <xsl:apply-templates mode="BT-17"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument/ram:IssuerAssignedID[following-sibling::ram:TypeCode='50']"/>
            <xsl:apply-templates mode="BT-18"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument/ram:IssuerAssignedID[following-sibling::ram:TypeCode='130']"/>
            <xsl:apply-templates mode="BT-19"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ReceivableSpecifiedTradeAccountingAccount/ram:ID"/>
            <xsl:if test="count(./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:Description) > 0">
                <xr:Payment_terms>
                    <xsl:attribute name="xr:id" select="'BT-20'"/>
                    <xsl:attribute name="xr:src"
                                   select="'/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:Description'"/>
                    <xsl:apply-templates mode="BT-20"
                                         select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:Description"/>
                    <xsl:apply-templates mode="BT-20a"
                                         select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:Description"/>
                </xr:Payment_terms>
            </xsl:if>
            <xsl:apply-templates mode="BG-1" select="./rsm:ExchangedDocument/ram:IncludedNote"/>
            <xsl:apply-templates mode="BG-2" select="./rsm:ExchangedDocumentContext"/>
            <xsl:apply-templates mode="BG-3"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:InvoiceReferencedDocument"/>
            <xsl:apply-templates mode="BG-4"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty"/>
            <xsl:apply-templates mode="BG-7"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty"/>
            <xsl:apply-templates mode="BG-10"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:PayeeTradeParty"/>
            <xsl:apply-templates mode="BG-11"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty"/>
            <xsl:apply-templates mode="BG-13"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty"/>
            <xsl:apply-templates mode="BG-14"
                                 select="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:BillingSpecifiedPeriod"/>
            <!--Manuell: angepasst für BG-16-->
            <xsl:for-each-group
                    select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans"
                    group-by="ram:TypeCode">
                <xr:PAYMENT_INSTRUCTIONS>
                    <xsl:attribute name="xr:id" select="'BG-16'"/>
                    <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                    <xsl:apply-templates mode="BT-81" select="current-group()[1]/ram:TypeCode"/>
                    <xsl:apply-templates mode="BT-82" select="./ram:Information"/>
                    <xsl:apply-templates mode="BT-83"
                                         select="current-group()/../ram:PaymentReference"/>
                    <xsl:apply-templates mode="BG-17"
                                         select="current-group()/ram:PayeePartyCreditorFinancialAccount"/>
                    <xsl:apply-templates mode="BG-18"
                                         select="current-group()/ram:ApplicableTradeSettlementFinancialCard"/>
                    <xsl:apply-templates mode="BG-19"
                                         select="current-group()/../../ram:ApplicableHeaderTradeSettlement"/>
                </xr:PAYMENT_INSTRUCTIONS>
            </xsl:for-each-group>
            <xsl:apply-templates mode="BG-20"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='false']"/>
            <xsl:apply-templates mode="BG-21"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='true']"/>
            <xsl:apply-templates mode="BG-22"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation"/>
            <xsl:apply-templates mode="BG-23"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax"/>
            <xsl:apply-templates mode="BG-24"
                                 select="./rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument"/>
            <xsl:apply-templates mode="BG-25"
                                 select="./rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem"/>
        </xr:invoice>
    </xsl:template>
    <xsl:template mode="BT-1"
                  match="/rsm:CrossIndustryInvoice/rsm:ExchangedDocument/ram:ID">
        <xr:Invoice_number>
            <xsl:attribute name="xr:id" select="'BT-1'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Invoice_number>
    </xsl:template>
    <xsl:template mode="BT-2"
                  match="/rsm:CrossIndustryInvoice/rsm:ExchangedDocument/ram:IssueDateTime/udt:DateTimeString[@format = '102']">
        <xr:Invoice_issue_date>
            <xsl:attribute name="xr:id" select="'BT-2'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="date"/>
        </xr:Invoice_issue_date>
    </xsl:template>
    <xsl:template mode="BT-3"
                  match="/rsm:CrossIndustryInvoice/rsm:ExchangedDocument/ram:TypeCode">
        <xr:Invoice_type_code>
            <xsl:attribute name="xr:id" select="'BT-3'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.untdid.1001">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Invoice_type_code>
    </xsl:template>
    <xsl:template mode="BT-5"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:InvoiceCurrencyCode">
        <xr:Invoice_currency_code>
            <xsl:attribute name="xr:id" select="'BT-5'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.Currency-Codes">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Invoice_currency_code>
    </xsl:template>
    <xsl:template mode="BT-6"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:TaxCurrencyCode">
        <xr:VAT_accounting_currency_code>
            <xsl:attribute name="xr:id" select="'BT-6'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.Currency-Codes">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:VAT_accounting_currency_code>
    </xsl:template>
    <xsl:template name="distinct-bt-7">
        <xsl:param as="xs:string*" name="date-values"></xsl:param>
        <xsl:for-each select="$date-values">
            <xsl:call-template name="date"/>
            <xsl:if test="position() != last()">
                <xsl:text>;</xsl:text>
            </xsl:if>
        </xsl:for-each>
    </xsl:template>
    <xsl:template mode="BT-8"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:DueDateTypeCode">
        <xr:Value_added_tax_point_date_code>
            <xsl:attribute name="xr:id" select="'BT-8'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.2005">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Value_added_tax_point_date_code>
    </xsl:template>
    <xsl:template mode="BT-9"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:DueDateDateTime/udt:DateTimeString[@format = '102']">
        <xsl:call-template name="date"/>
        <xsl:if test="position() != last()">
            <xsl:text>;</xsl:text>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-10"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerReference">
        <xr:Buyer_reference>
            <xsl:attribute name="xr:id" select="'BT-10'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_reference>
    </xsl:template>
    <xsl:template mode="BT-11"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SpecifiedProcuringProject/ram:ID">
        <xr:Project_reference>
            <xsl:attribute name="xr:id" select="'BT-11'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="document_reference"/>
        </xr:Project_reference>
    </xsl:template>
    <xsl:template mode="BT-12"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:ContractReferencedDocument/ram:IssuerAssignedID">
        <xr:Contract_reference>
            <xsl:attribute name="xr:id" select="'BT-12'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="document_reference"/>
        </xr:Contract_reference>
    </xsl:template>
    <xsl:template mode="BT-13"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerOrderReferencedDocument/ram:IssuerAssignedID">
        <xr:Purchase_order_reference>
            <xsl:attribute name="xr:id" select="'BT-13'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="document_reference"/>
        </xr:Purchase_order_reference>
    </xsl:template>
    <xsl:template mode="BT-14"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerOrderReferencedDocument/ram:IssuerAssignedID">
        <xr:Sales_order_reference>
            <xsl:attribute name="xr:id" select="'BT-14'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="document_reference"/>
        </xr:Sales_order_reference>
    </xsl:template>
    <xsl:template mode="BT-15"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ReceivingAdviceReferencedDocument/ram:IssuerAssignedID">
        <xr:Receiving_advice_reference>
            <xsl:attribute name="xr:id" select="'BT-15'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="document_reference"/>
        </xr:Receiving_advice_reference>
    </xsl:template>
    <xsl:template mode="BT-16"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:DespatchAdviceReferencedDocument/ram:IssuerAssignedID">
        <xr:Despatch_advice_reference>
            <xsl:attribute name="xr:id" select="'BT-16'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="document_reference"/>
        </xr:Despatch_advice_reference>
    </xsl:template>
    <xsl:template mode="BT-17"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument/ram:IssuerAssignedID[following-sibling::ram:TypeCode='50']">
        <xr:Tender_or_lot_reference>
            <xsl:attribute name="xr:id" select="'BT-17'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="document_reference"/>
        </xr:Tender_or_lot_reference>
    </xsl:template>
    <xsl:template mode="BT-18"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument/ram:IssuerAssignedID[following-sibling::ram:TypeCode='130']">
        <xr:Invoiced_object_identifier>
            <xsl:attribute name="xr:id" select="'BT-18'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--
            <xsl:call-template name="identifier-with-scheme">
               <xsl:with-param name="schemeID" select="following-sibling::ram:ReferenceTypeCode"/>
            </xsl:call-template>
            -->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.1153">
                <xsl:with-param name="schemeID" select="following-sibling::ram:ReferenceTypeCode"/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Invoiced_object_identifier>
    </xsl:template>
    <xsl:template mode="BT-19"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ReceivableSpecifiedTradeAccountingAccount/ram:ID">
        <xr:Buyer_accounting_reference>
            <xsl:attribute name="xr:id" select="'BT-19'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_accounting_reference>
    </xsl:template>
    <xsl:template mode="BT-20"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:Description">
        <xsl:for-each select="../ram:ApplicableTradePaymentDiscountTerms">
            #SKONTO#
            <xsl:choose>
                <xsl:when test="./ram:BasisPeriodMeasure/@unitCode='DAY'">TAGE</xsl:when>
                <xsl:when test="./ram:BasisPeriodMeasure/@unitCode='WEE'">WOCHEN</xsl:when>
            </xsl:choose>
            =<xsl:value-of select='./ram:BasisPeriodMeasure/text()'/>#PROZENT=<xsl:value-of
                select='./ram:CalculationPercent/text()'/>#
        </xsl:for-each>

    </xsl:template>
    <xsl:template mode="BT-20a"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:Description">
        <xsl:call-template name="text"/>
        <xsl:if test="position() != last()">
            <xsl:text>;</xsl:text>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BG-1"
                  match="/rsm:CrossIndustryInvoice/rsm:ExchangedDocument/ram:IncludedNote">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:ExchangedDocument/ram:IncludedNote der Instanz in konkreter Syntax wird auf 2 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-21" select="./ram:SubjectCode"/>
            <xsl:apply-templates mode="BT-22" select="./ram:Content"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:INVOICE_NOTE>
                <xsl:attribute name="xr:id" select="'BG-1'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:INVOICE_NOTE>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-21"
                  match="/rsm:CrossIndustryInvoice/rsm:ExchangedDocument/ram:IncludedNote/ram:SubjectCode">
        <xr:Invoice_note_subject_code>
            <xsl:attribute name="xr:id" select="'BT-21'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.4451">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Invoice_note_subject_code>
    </xsl:template>
    <xsl:template mode="BT-22"
                  match="/rsm:CrossIndustryInvoice/rsm:ExchangedDocument/ram:IncludedNote/ram:Content">
        <xr:Invoice_note>
            <xsl:attribute name="xr:id" select="'BT-22'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Invoice_note>
    </xsl:template>
    <xsl:template mode="BG-2"
                  match="/rsm:CrossIndustryInvoice/rsm:ExchangedDocumentContext">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:ExchangedDocumentContext der Instanz in konkreter Syntax wird auf 2 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-23"
                                 select="./ram:BusinessProcessSpecifiedDocumentContextParameter/ram:ID"/>
            <xsl:apply-templates mode="BT-24"
                                 select="./ram:GuidelineSpecifiedDocumentContextParameter/ram:ID"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:PROCESS_CONTROL>
                <xsl:attribute name="xr:id" select="'BG-2'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:PROCESS_CONTROL>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-23"
                  match="/rsm:CrossIndustryInvoice/rsm:ExchangedDocumentContext/ram:BusinessProcessSpecifiedDocumentContextParameter/ram:ID">
        <xr:Business_process_type>
            <xsl:attribute name="xr:id" select="'BT-23'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Business_process_type>
    </xsl:template>
    <xsl:template mode="BT-24"
                  match="/rsm:CrossIndustryInvoice/rsm:ExchangedDocumentContext/ram:GuidelineSpecifiedDocumentContextParameter/ram:ID">
        <xr:Specification_identifier>
            <xsl:attribute name="xr:id" select="'BT-24'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Specification_identifier>
    </xsl:template>
    <xsl:template mode="BG-3"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:InvoiceReferencedDocument">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:InvoiceReferencedDocument der Instanz in konkreter Syntax wird auf 2 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-25" select="./ram:IssuerAssignedID"/>
            <xsl:apply-templates mode="BT-26"
                                 select="./ram:FormattedIssueDateTime/qdt:DateTimeString[@format = '102']"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:PRECEDING_INVOICE_REFERENCE>
                <xsl:attribute name="xr:id" select="'BG-3'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:PRECEDING_INVOICE_REFERENCE>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-25"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:InvoiceReferencedDocument/ram:IssuerAssignedID">
        <xr:Preceding_Invoice_reference>
            <xsl:attribute name="xr:id" select="'BT-25'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="document_reference"/>
        </xr:Preceding_Invoice_reference>
    </xsl:template>
    <xsl:template mode="BT-26"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:InvoiceReferencedDocument/ram:FormattedIssueDateTime/qdt:DateTimeString[@format = '102']">
        <xr:Preceding_Invoice_issue_date>
            <xsl:attribute name="xr:id" select="'BT-26'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="date"/>
        </xr:Preceding_Invoice_issue_date>
    </xsl:template>
    <xsl:template mode="BG-4"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty der Instanz in konkreter Syntax wird auf 10 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-27" select="./ram:Name"/>
            <xsl:apply-templates mode="BT-28"
                                 select="./ram:SpecifiedLegalOrganization/ram:TradingBusinessName"/>
            <xsl:apply-templates mode="BT-29"
                                 select="./ram:ID[empty(following-sibling::ram:GlobalID/@schemeID)]"/>
            <xsl:apply-templates mode="BT-29" select="./ram:GlobalID[exists(@schemeID)]"/>
            <xsl:apply-templates mode="BT-30" select="./ram:SpecifiedLegalOrganization/ram:ID"/>
            <xsl:apply-templates mode="BT-31"
                                 select="./ram:SpecifiedTaxRegistration/ram:ID[@schemeID=('VA', 'VAT')]"/>
            <xsl:apply-templates mode="BT-32"
                                 select="./ram:SpecifiedTaxRegistration/ram:ID[@schemeID='FC']"/>
            <xsl:apply-templates mode="BT-33" select="./ram:Description"/>
            <xsl:apply-templates mode="BT-34" select="./ram:URIUniversalCommunication/ram:URIID"/>
            <xsl:apply-templates mode="BG-5" select="./ram:PostalTradeAddress"/>
            <xsl:apply-templates mode="BG-6" select="./ram:DefinedTradeContact"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:SELLER>
                <xsl:attribute name="xr:id" select="'BG-4'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:SELLER>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-27"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:Name">
        <xr:Seller_name>
            <xsl:attribute name="xr:id" select="'BT-27'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_name>
    </xsl:template>
    <xsl:template mode="BT-28"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:SpecifiedLegalOrganization/ram:TradingBusinessName">
        <xr:Seller_trading_name>
            <xsl:attribute name="xr:id" select="'BT-28'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_trading_name>
    </xsl:template>
    <xsl:template mode="BT-29"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:ID[empty(following-sibling::ram:GlobalID/@schemeID)]">
        <xr:Seller_identifier>
            <xsl:attribute name="xr:id" select="'BT-29'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Seller_identifier>
    </xsl:template>
    <xsl:template mode="BT-29"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:GlobalID[exists(@schemeID)]">
        <xr:Seller_identifier>
            <xsl:attribute name="xr:id" select="'BT-29'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Seller_identifier>
    </xsl:template>
    <xsl:template mode="BT-30"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:SpecifiedLegalOrganization/ram:ID">
        <xr:Seller_legal_registration_identifier>
            <xsl:attribute name="xr:id" select="'BT-30'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Seller_legal_registration_identifier>
    </xsl:template>
    <xsl:template mode="BT-31"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:SpecifiedTaxRegistration/ram:ID[@schemeID=('VA', 'VAT')]">
        <xr:Seller_VAT_identifier>
            <xsl:attribute name="xr:id" select="'BT-31'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Seller_VAT_identifier>
    </xsl:template>
    <xsl:template mode="BT-32"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:SpecifiedTaxRegistration/ram:ID[@schemeID='FC']">
        <xr:Seller_tax_registration_identifier>
            <xsl:attribute name="xr:id" select="'BT-32'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Seller_tax_registration_identifier>
    </xsl:template>
    <xsl:template mode="BT-33"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:Description">
        <xr:Seller_additional_legal_information>
            <xsl:attribute name="xr:id" select="'BT-33'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_additional_legal_information>
    </xsl:template>
    <xsl:template mode="BT-34"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:URIUniversalCommunication/ram:URIID">
        <xr:Seller_electronic_address>
            <xsl:attribute name="xr:id" select="'BT-34'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.EAS"/>
            <!-- End: Jan Thiele -->
        </xr:Seller_electronic_address>
    </xsl:template>
    <xsl:template mode="BG-5"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:PostalTradeAddress">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:PostalTradeAddress der Instanz in konkreter Syntax wird auf 7 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-35" select="./ram:LineOne"/>
            <xsl:apply-templates mode="BT-36" select="./ram:LineTwo"/>
            <xsl:apply-templates mode="BT-162" select="./ram:LineThree"/>
            <xsl:apply-templates mode="BT-37" select="./ram:CityName"/>
            <xsl:apply-templates mode="BT-38" select="./ram:PostcodeCode"/>
            <xsl:apply-templates mode="BT-39" select="./ram:CountrySubDivisionName"/>
            <xsl:apply-templates mode="BT-40" select="./ram:CountryID"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:SELLER_POSTAL_ADDRESS>
                <xsl:attribute name="xr:id" select="'BG-5'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:SELLER_POSTAL_ADDRESS>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-35"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:PostalTradeAddress/ram:LineOne">
        <xr:Seller_address_line_1>
            <xsl:attribute name="xr:id" select="'BT-35'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_address_line_1>
    </xsl:template>
    <xsl:template mode="BT-36"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:PostalTradeAddress/ram:LineTwo">
        <xr:Seller_address_line_2>
            <xsl:attribute name="xr:id" select="'BT-36'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_address_line_2>
    </xsl:template>
    <xsl:template mode="BT-162"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:PostalTradeAddress/ram:LineThree">
        <xr:Seller_address_line_3>
            <xsl:attribute name="xr:id" select="'BT-162'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_address_line_3>
    </xsl:template>
    <xsl:template mode="BT-37"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:PostalTradeAddress/ram:CityName">
        <xr:Seller_city>
            <xsl:attribute name="xr:id" select="'BT-37'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_city>
    </xsl:template>
    <xsl:template mode="BT-38"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:PostalTradeAddress/ram:PostcodeCode">
        <xr:Seller_post_code>
            <xsl:attribute name="xr:id" select="'BT-38'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_post_code>
    </xsl:template>
    <xsl:template mode="BT-39"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:PostalTradeAddress/ram:CountrySubDivisionName">
        <xr:Seller_country_subdivision>
            <xsl:attribute name="xr:id" select="'BT-39'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_country_subdivision>
    </xsl:template>
    <xsl:template mode="BT-40"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:PostalTradeAddress/ram:CountryID">
        <xr:Seller_country_code>
            <xsl:attribute name="xr:id" select="'BT-40'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.Country-Codes">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Seller_country_code>
    </xsl:template>
    <xsl:template mode="BG-6"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:DefinedTradeContact">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:DefinedTradeContact der Instanz in konkreter Syntax wird auf 3 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-41" select="./ram:DepartmentName"/>
            <xsl:apply-templates mode="BT-41" select="./ram:PersonName"/>
            <xsl:apply-templates mode="BT-42"
                                 select="./ram:TelephoneUniversalCommunication/ram:CompleteNumber"/>
            <xsl:apply-templates mode="BT-43" select="./ram:EmailURIUniversalCommunication/ram:URIID"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:SELLER_CONTACT>
                <xsl:attribute name="xr:id" select="'BG-6'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:SELLER_CONTACT>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-41"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:DefinedTradeContact/ram:DepartmentName">
        <xr:Seller_contact_point>
            <xsl:attribute name="xr:id" select="'BT-41'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_contact_point>
    </xsl:template>
    <xsl:template mode="BT-41"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:DefinedTradeContact/ram:PersonName">
        <xr:Seller_contact_point>
            <xsl:attribute name="xr:id" select="'BT-41'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_contact_point>
    </xsl:template>
    <xsl:template mode="BT-42"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:DefinedTradeContact/ram:TelephoneUniversalCommunication/ram:CompleteNumber">
        <xr:Seller_contact_telephone_number>
            <xsl:attribute name="xr:id" select="'BT-42'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_contact_telephone_number>
    </xsl:template>
    <xsl:template mode="BT-43"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTradeParty/ram:DefinedTradeContact/ram:EmailURIUniversalCommunication/ram:URIID">
        <xr:Seller_contact_email_address>
            <xsl:attribute name="xr:id" select="'BT-43'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_contact_email_address>
    </xsl:template>
    <xsl:template mode="BG-7"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty der Instanz in konkreter Syntax wird auf 8 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-44" select="./ram:Name"/>
            <xsl:apply-templates mode="BT-45"
                                 select="./ram:SpecifiedLegalOrganization/ram:TradingBusinessName"/>
            <xsl:apply-templates mode="BT-46"
                                 select="./ram:ID[empty(following-sibling::ram:GlobalID/@schemeID)]"/>
            <xsl:apply-templates mode="BT-46" select="./ram:GlobalID[exists(@schemeID)]"/>
            <xsl:apply-templates mode="BT-47" select="./ram:SpecifiedLegalOrganization/ram:ID"/>
            <xsl:apply-templates mode="BT-48"
                                 select="./ram:SpecifiedTaxRegistration/ram:ID[@schemeID=('VA', 'VAT')]"/>
            <xsl:apply-templates mode="BT-49" select="./ram:URIUniversalCommunication/ram:URIID"/>
            <xsl:apply-templates mode="BG-8" select="./ram:PostalTradeAddress"/>
            <xsl:apply-templates mode="BG-9" select="./ram:DefinedTradeContact"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:BUYER>
                <xsl:attribute name="xr:id" select="'BG-7'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:BUYER>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-44"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:Name">
        <xr:Buyer_name>
            <xsl:attribute name="xr:id" select="'BT-44'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_name>
    </xsl:template>
    <xsl:template mode="BT-45"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:SpecifiedLegalOrganization/ram:TradingBusinessName">
        <xr:Buyer_trading_name>
            <xsl:attribute name="xr:id" select="'BT-45'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_trading_name>
    </xsl:template>
    <xsl:template mode="BT-46"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:ID[empty(following-sibling::ram:GlobalID/@schemeID)]">
        <xr:Buyer_identifier>
            <xsl:attribute name="xr:id" select="'BT-46'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Buyer_identifier>
    </xsl:template>
    <xsl:template mode="BT-46"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:GlobalID[exists(@schemeID)]">
        <xr:Buyer_identifier>
            <xsl:attribute name="xr:id" select="'BT-46'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Buyer_identifier>
    </xsl:template>
    <xsl:template mode="BT-47"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:SpecifiedLegalOrganization/ram:ID">
        <xr:Buyer_legal_registration_identifier>
            <xsl:attribute name="xr:id" select="'BT-47'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Buyer_legal_registration_identifier>
    </xsl:template>
    <xsl:template mode="BT-48"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:SpecifiedTaxRegistration/ram:ID[@schemeID=('VA', 'VAT')]">
        <xr:Buyer_VAT_identifier>
            <xsl:attribute name="xr:id" select="'BT-48'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Buyer_VAT_identifier>
    </xsl:template>
    <xsl:template mode="BT-49"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:URIUniversalCommunication/ram:URIID">
        <xr:Buyer_electronic_address>
            <xsl:attribute name="xr:id" select="'BT-49'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.EAS"/>
            <!-- End: Jan Thiele -->
        </xr:Buyer_electronic_address>
    </xsl:template>
    <xsl:template mode="BG-8"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:PostalTradeAddress">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:PostalTradeAddress der Instanz in konkreter Syntax wird auf 7 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-50" select="./ram:LineOne"/>
            <xsl:apply-templates mode="BT-51" select="./ram:LineTwo"/>
            <xsl:apply-templates mode="BT-163" select="./ram:LineThree"/>
            <xsl:apply-templates mode="BT-52" select="./ram:CityName"/>
            <xsl:apply-templates mode="BT-53" select="./ram:PostcodeCode"/>
            <xsl:apply-templates mode="BT-54" select="./ram:CountrySubDivisionName"/>
            <xsl:apply-templates mode="BT-55" select="./ram:CountryID"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:BUYER_POSTAL_ADDRESS>
                <xsl:attribute name="xr:id" select="'BG-8'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:BUYER_POSTAL_ADDRESS>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-50"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:PostalTradeAddress/ram:LineOne">
        <xr:Buyer_address_line_1>
            <xsl:attribute name="xr:id" select="'BT-50'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_address_line_1>
    </xsl:template>
    <xsl:template mode="BT-51"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:PostalTradeAddress/ram:LineTwo">
        <xr:Buyer_address_line_2>
            <xsl:attribute name="xr:id" select="'BT-51'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_address_line_2>
    </xsl:template>
    <xsl:template mode="BT-163"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:PostalTradeAddress/ram:LineThree">
        <xr:Buyer_address_line_3>
            <xsl:attribute name="xr:id" select="'BT-163'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_address_line_3>
    </xsl:template>
    <xsl:template mode="BT-52"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:PostalTradeAddress/ram:CityName">
        <xr:Buyer_city>
            <xsl:attribute name="xr:id" select="'BT-52'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_city>
    </xsl:template>
    <xsl:template mode="BT-53"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:PostalTradeAddress/ram:PostcodeCode">
        <xr:Buyer_post_code>
            <xsl:attribute name="xr:id" select="'BT-53'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_post_code>
    </xsl:template>
    <xsl:template mode="BT-54"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:PostalTradeAddress/ram:CountrySubDivisionName">
        <xr:Buyer_country_subdivision>
            <xsl:attribute name="xr:id" select="'BT-54'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_country_subdivision>
    </xsl:template>
    <xsl:template mode="BT-55"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:PostalTradeAddress/ram:CountryID">
        <xr:Buyer_country_code>
            <xsl:attribute name="xr:id" select="'BT-55'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.Country-Codes">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Buyer_country_code>
    </xsl:template>
    <xsl:template mode="BG-9"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:DefinedTradeContact">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:DefinedTradeContact der Instanz in konkreter Syntax wird auf 3 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-56" select="./ram:DepartmentName"/>
            <xsl:apply-templates mode="BT-56" select="./ram:PersonName"/>
            <xsl:apply-templates mode="BT-57"
                                 select="./ram:TelephoneUniversalCommunication/ram:CompleteNumber"/>
            <xsl:apply-templates mode="BT-58" select="./ram:EmailURIUniversalCommunication/ram:URIID"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:BUYER_CONTACT>
                <xsl:attribute name="xr:id" select="'BG-9'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:BUYER_CONTACT>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-56"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:DefinedTradeContact/ram:DepartmentName">
        <xr:Buyer_contact_point>
            <xsl:attribute name="xr:id" select="'BT-56'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_contact_point>
    </xsl:template>
    <xsl:template mode="BT-56"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:DefinedTradeContact/ram:PersonName">
        <xr:Buyer_contact_point>
            <xsl:attribute name="xr:id" select="'BT-56'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_contact_point>
    </xsl:template>
    <xsl:template mode="BT-57"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:DefinedTradeContact/ram:TelephoneUniversalCommunication/ram:CompleteNumber">
        <xr:Buyer_contact_telephone_number>
            <xsl:attribute name="xr:id" select="'BT-57'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_contact_telephone_number>
    </xsl:template>
    <xsl:template mode="BT-58"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:BuyerTradeParty/ram:DefinedTradeContact/ram:EmailURIUniversalCommunication/ram:URIID">
        <xr:Buyer_contact_email_address>
            <xsl:attribute name="xr:id" select="'BT-58'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Buyer_contact_email_address>
    </xsl:template>
    <xsl:template mode="BG-10"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:PayeeTradeParty">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:PayeeTradeParty der Instanz in konkreter Syntax wird auf 3 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-59" select="./ram:Name"/>
            <xsl:apply-templates mode="BT-60" select="./ram:GlobalID[exists(@schemeID)]"/>
            <xsl:apply-templates mode="BT-60"
                                 select="./ram:ID[empty(following-sibling::ram:GlobalID/@schemeID)]"/>
            <xsl:apply-templates mode="BT-61" select="./ram:SpecifiedLegalOrganization/ram:ID/@schemeID"/>
            <xsl:apply-templates mode="BT-61" select="./ram:SpecifiedLegalOrganization/ram:ID"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:PAYEE>
                <xsl:attribute name="xr:id" select="'BG-10'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:PAYEE>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-59"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:PayeeTradeParty/ram:Name">
        <xr:Payee_name>
            <xsl:attribute name="xr:id" select="'BT-59'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Payee_name>
    </xsl:template>
    <xsl:template mode="BT-60"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:PayeeTradeParty/ram:GlobalID[exists(@schemeID)]">
        <xr:Payee_identifier>
            <xsl:attribute name="xr:id" select="'BT-60'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Payee_identifier>
    </xsl:template>
    <xsl:template mode="BT-60"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:PayeeTradeParty/ram:ID[empty(following-sibling::ram:GlobalID/@schemeID)]">
        <xr:Payee_identifier>
            <xsl:attribute name="xr:id" select="'BT-60'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Payee_identifier>
    </xsl:template>
    <xsl:template mode="BT-61"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:PayeeTradeParty/ram:SpecifiedLegalOrganization/ram:ID/@schemeID">
        <xr:Payee_legal_registration_identifier>
            <xsl:attribute name="xr:id" select="'BT-61'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Payee_legal_registration_identifier>
    </xsl:template>
    <xsl:template mode="BT-61"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:PayeeTradeParty/ram:SpecifiedLegalOrganization/ram:ID">
        <xr:Payee_legal_registration_identifier>
            <xsl:attribute name="xr:id" select="'BT-61'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Payee_legal_registration_identifier>
    </xsl:template>
    <xsl:template mode="BG-11"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty der Instanz in konkreter Syntax wird auf 3 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-62" select="./ram:Name"/>
            <xsl:apply-templates mode="BT-63" select="./ram:SpecifiedTaxRegistration/ram:ID"/>
            <xsl:apply-templates mode="BG-12" select="./ram:PostalTradeAddress"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:SELLER_TAX_REPRESENTATIVE_PARTY>
                <xsl:attribute name="xr:id" select="'BG-11'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:SELLER_TAX_REPRESENTATIVE_PARTY>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-62"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:Name">
        <xr:Seller_tax_representative_name>
            <xsl:attribute name="xr:id" select="'BT-62'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Seller_tax_representative_name>
    </xsl:template>
    <xsl:template mode="BT-63"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:SpecifiedTaxRegistration/ram:ID">
        <xr:Seller_tax_representative_VAT_identifier>
            <xsl:attribute name="xr:id" select="'BT-63'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Seller_tax_representative_VAT_identifier>
    </xsl:template>
    <xsl:template mode="BG-12"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:PostalTradeAddress">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:PostalTradeAddress der Instanz in konkreter Syntax wird auf 7 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-64" select="./ram:LineOne"/>
            <xsl:apply-templates mode="BT-65" select="./ram:LineTwo"/>
            <xsl:apply-templates mode="BT-164" select="./ram:LineThree"/>
            <xsl:apply-templates mode="BT-66" select="./ram:CityName"/>
            <xsl:apply-templates mode="BT-67" select="./ram:PostcodeCode"/>
            <xsl:apply-templates mode="BT-68" select="./ram:CountrySubDivisionName"/>
            <xsl:apply-templates mode="BT-69" select="./ram:CountryID"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:SELLER_TAX_REPRESENTATIVE_POSTAL_ADDRESS>
                <xsl:attribute name="xr:id" select="'BG-12'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:SELLER_TAX_REPRESENTATIVE_POSTAL_ADDRESS>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-64"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:PostalTradeAddress/ram:LineOne">
        <xr:Tax_representative_address_line_1>
            <xsl:attribute name="xr:id" select="'BT-64'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Tax_representative_address_line_1>
    </xsl:template>
    <xsl:template mode="BT-65"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:PostalTradeAddress/ram:LineTwo">
        <xr:Tax_representative_address_line_2>
            <xsl:attribute name="xr:id" select="'BT-65'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Tax_representative_address_line_2>
    </xsl:template>
    <xsl:template mode="BT-164"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:PostalTradeAddress/ram:LineThree">
        <xr:Tax_representative_address_line_3>
            <xsl:attribute name="xr:id" select="'BT-164'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Tax_representative_address_line_3>
    </xsl:template>
    <xsl:template mode="BT-66"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:PostalTradeAddress/ram:CityName">
        <xr:Tax_representative_city>
            <xsl:attribute name="xr:id" select="'BT-66'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Tax_representative_city>
    </xsl:template>
    <xsl:template mode="BT-67"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:PostalTradeAddress/ram:PostcodeCode">
        <xr:Tax_representative_post_code>
            <xsl:attribute name="xr:id" select="'BT-67'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Tax_representative_post_code>
    </xsl:template>
    <xsl:template mode="BT-68"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:PostalTradeAddress/ram:CountrySubDivisionName">
        <xr:Tax_representative_country_subdivision>
            <xsl:attribute name="xr:id" select="'BT-68'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Tax_representative_country_subdivision>
    </xsl:template>
    <xsl:template mode="BT-69"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:SellerTaxRepresentativeTradeParty/ram:PostalTradeAddress/ram:CountryID">
        <xr:Tax_representative_country_code>
            <xsl:attribute name="xr:id" select="'BT-69'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.Country-Codes">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Tax_representative_country_code>
    </xsl:template>
    <xsl:template mode="BG-13"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty der Instanz in konkreter Syntax wird auf 5 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-70" select="./ram:Name"/>
            <xsl:apply-templates mode="BT-71"
                                 select="./ram:ID[empty(following-sibling::ram:GlobalID/@schemeID)]"/>
            <xsl:apply-templates mode="BT-71" select="./ram:GlobalID[exists(@schemeID)]"/>
            <xsl:apply-templates mode="BT-72"
                                 select="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ActualDeliverySupplyChainEvent/ram:OccurrenceDateTime/udt:DateTimeString[@format = '102']"/>
            <!--<xsl:apply-templates mode="BG-14"
                                 select="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:BillingSpecifiedPeriod"/>-->
            <xsl:apply-templates mode="BG-15" select="./ram:PostalTradeAddress"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:DELIVERY_INFORMATION>
                <xsl:attribute name="xr:id" select="'BG-13'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:DELIVERY_INFORMATION>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-70"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:Name">
        <xr:Deliver_to_party_name>
            <xsl:attribute name="xr:id" select="'BT-70'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Deliver_to_party_name>
    </xsl:template>
    <xsl:template mode="BT-71"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:ID[empty(following-sibling::ram:GlobalID/@schemeID)]">
        <xr:Deliver_to_location_identifier>
            <xsl:attribute name="xr:id" select="'BT-71'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Deliver_to_location_identifier>
    </xsl:template>
    <xsl:template mode="BT-71"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:GlobalID[exists(@schemeID)]">
        <xr:Deliver_to_location_identifier>
            <xsl:attribute name="xr:id" select="'BT-71'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier-with-scheme"/>
        </xr:Deliver_to_location_identifier>
    </xsl:template>
    <xsl:template mode="BT-72"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ActualDeliverySupplyChainEvent/ram:OccurrenceDateTime/udt:DateTimeString[@format = '102']">
        <xr:Actual_delivery_date>
            <xsl:attribute name="xr:id" select="'BT-72'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="date"/>
        </xr:Actual_delivery_date>
    </xsl:template>
    <xsl:template mode="BG-14"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:BillingSpecifiedPeriod">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:BillingSpecifiedPeriod der Instanz in konkreter Syntax wird auf 2 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-73"
                                 select="./ram:StartDateTime/udt:DateTimeString[@format = '102']"/>
            <xsl:apply-templates mode="BT-74"
                                 select="./ram:EndDateTime/udt:DateTimeString[@format = '102']"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:INVOICING_PERIOD>
                <xsl:attribute name="xr:id" select="'BG-14'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:INVOICING_PERIOD>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-73"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:BillingSpecifiedPeriod/ram:StartDateTime/udt:DateTimeString[@format = '102']">
        <xr:Invoicing_period_start_date>
            <xsl:attribute name="xr:id" select="'BT-73'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="date"/>
        </xr:Invoicing_period_start_date>
    </xsl:template>
    <xsl:template mode="BT-74"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:BillingSpecifiedPeriod/ram:EndDateTime/udt:DateTimeString[@format = '102']">
        <xr:Invoicing_period_end_date>
            <xsl:attribute name="xr:id" select="'BT-74'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="date"/>
        </xr:Invoicing_period_end_date>
    </xsl:template>
    <xsl:template mode="BG-15"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:PostalTradeAddress">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:PostalTradeAddress der Instanz in konkreter Syntax wird auf 7 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-75" select="./ram:LineOne"/>
            <xsl:apply-templates mode="BT-76" select="./ram:LineTwo"/>
            <xsl:apply-templates mode="BT-165" select="./ram:LineThree"/>
            <xsl:apply-templates mode="BT-77" select="./ram:CityName"/>
            <xsl:apply-templates mode="BT-78" select="./ram:PostcodeCode"/>
            <xsl:apply-templates mode="BT-79" select="./ram:CountrySubDivisionName"/>
            <xsl:apply-templates mode="BT-80" select="./ram:CountryID"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:DELIVER_TO_ADDRESS>
                <xsl:attribute name="xr:id" select="'BG-15'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:DELIVER_TO_ADDRESS>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-75"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:PostalTradeAddress/ram:LineOne">
        <xr:Deliver_to_address_line_1>
            <xsl:attribute name="xr:id" select="'BT-75'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Deliver_to_address_line_1>
    </xsl:template>
    <xsl:template mode="BT-76"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:PostalTradeAddress/ram:LineTwo">
        <xr:Deliver_to_address_line_2>
            <xsl:attribute name="xr:id" select="'BT-76'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Deliver_to_address_line_2>
    </xsl:template>
    <xsl:template mode="BT-165"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:PostalTradeAddress/ram:LineThree">
        <xr:Deliver_to_address_line_3>
            <xsl:attribute name="xr:id" select="'BT-165'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Deliver_to_address_line_3>
    </xsl:template>
    <xsl:template mode="BT-77"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:PostalTradeAddress/ram:CityName">
        <xr:Deliver_to_city>
            <xsl:attribute name="xr:id" select="'BT-77'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Deliver_to_city>
    </xsl:template>
    <xsl:template mode="BT-78"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:PostalTradeAddress/ram:PostcodeCode">
        <xr:Deliver_to_post_code>
            <xsl:attribute name="xr:id" select="'BT-78'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Deliver_to_post_code>
    </xsl:template>
    <xsl:template mode="BT-79"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:PostalTradeAddress/ram:CountrySubDivisionName">
        <xr:Deliver_to_country_subdivision>
            <xsl:attribute name="xr:id" select="'BT-79'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Deliver_to_country_subdivision>
    </xsl:template>
    <xsl:template mode="BT-80"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeDelivery/ram:ShipToTradeParty/ram:PostalTradeAddress/ram:CountryID">
        <xr:Deliver_to_country_code>
            <xsl:attribute name="xr:id" select="'BT-80'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.Country-Codes">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Deliver_to_country_code>
    </xsl:template>
    <xsl:template mode="BG-16"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans der Instanz in konkreter Syntax wird auf 6 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-81" select="./ram:TypeCode"/>
            <xsl:apply-templates mode="BT-82" select="./ram:Information"/>
            <xsl:apply-templates mode="BT-83"
                                 select="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:PaymentReference"/>
            <xsl:apply-templates mode="BG-17" select="./ram:PayeePartyCreditorFinancialAccount"/>
            <xsl:apply-templates mode="BG-18" select="./ram:ApplicableTradeSettlementFinancialCard"/>
            <xsl:apply-templates mode="BG-19"
                                 select="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:PAYMENT_INSTRUCTIONS>
                <xsl:attribute name="xr:id" select="'BG-16'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:PAYMENT_INSTRUCTIONS>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-81"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:TypeCode">
        <xr:Payment_means_type_code>
            <xsl:attribute name="xr:id" select="'BT-81'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.4461">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Payment_means_type_code>
    </xsl:template>
    <xsl:template mode="BT-82"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:Information">
        <xr:Payment_means_text>
            <xsl:attribute name="xr:id" select="'BT-82'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Payment_means_text>
    </xsl:template>
    <xsl:template mode="BT-83"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:PaymentReference">
        <xr:Remittance_information>
            <xsl:attribute name="xr:id" select="'BT-83'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Remittance_information>
    </xsl:template>
    <xsl:template mode="BG-17"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:PayeePartyCreditorFinancialAccount">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:PayeePartyCreditorFinancialAccount der Instanz in konkreter Syntax wird auf 3 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-84" select="./ram:ProprietaryID"/>
            <xsl:apply-templates mode="BT-84" select="./ram:IBANID"/>
            <xsl:apply-templates mode="BT-85" select="./ram:AccountName"/>
            <xr:Payment_service_provider_identifier>
                <xsl:attribute name="xr:id" select="'BT-86'"/>
                <xsl:attribute name="xr:src"
                               select="'/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:PayeeSpecifiedCreditorFinancialInstitution/ram:BICID'"/>
                <xsl:call-template name="distinct-bt-86">
                    <xsl:with-param name="bic-values"
                                    select="distinct-values(/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:PayeeSpecifiedCreditorFinancialInstitution/ram:BICID)"/>
                </xsl:call-template>
            </xr:Payment_service_provider_identifier>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:CREDIT_TRANSFER>
                <xsl:attribute name="xr:id" select="'BG-17'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:CREDIT_TRANSFER>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-84"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:PayeePartyCreditorFinancialAccount/ram:ProprietaryID">
        <xr:Payment_account_identifier>
            <xsl:attribute name="xr:id" select="'BT-84'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Payment_account_identifier>
    </xsl:template>
    <xsl:template mode="BT-84"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:PayeePartyCreditorFinancialAccount/ram:IBANID">
        <xr:Payment_account_identifier>
            <xsl:attribute name="xr:id" select="'BT-84'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Payment_account_identifier>
    </xsl:template>
    <xsl:template mode="BT-85"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:PayeePartyCreditorFinancialAccount/ram:AccountName">
        <xr:Payment_account_name>
            <xsl:attribute name="xr:id" select="'BT-85'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Payment_account_name>
    </xsl:template>
    <xsl:template name="distinct-bt-86">
        <xsl:param as="xs:string*" name="bic-values"></xsl:param>
        <xsl:for-each select="$bic-values">
            <xsl:call-template name="identifier"/>
            <xsl:if test="position() != last()">
                <xsl:text>;</xsl:text>
            </xsl:if>
        </xsl:for-each>
    </xsl:template>
    <xsl:template mode="BG-18"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:ApplicableTradeSettlementFinancialCard">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:ApplicableTradeSettlementFinancialCard der Instanz in konkreter Syntax wird auf 2 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-87" select="./ram:ID"/>
            <xsl:apply-templates mode="BT-88" select="./ram:CardholderName"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:PAYMENT_CARD_INFORMATION>
                <xsl:attribute name="xr:id" select="'BG-18'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:PAYMENT_CARD_INFORMATION>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-87"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:ApplicableTradeSettlementFinancialCard/ram:ID">
        <xr:Payment_card_primary_account_number>
            <xsl:attribute name="xr:id" select="'BT-87'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Payment_card_primary_account_number>
    </xsl:template>
    <xsl:template mode="BT-88"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:ApplicableTradeSettlementFinancialCard/ram:CardholderName">
        <xr:Payment_card_holder_name>
            <xsl:attribute name="xr:id" select="'BT-88'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Payment_card_holder_name>
    </xsl:template>
    <xsl:template mode="BG-19"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement der Instanz in konkreter Syntax wird auf 3 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-89"
                                 select="./ram:SpecifiedTradePaymentTerms/ram:DirectDebitMandateID"/>
            <xsl:apply-templates mode="BT-90" select="./ram:CreditorReferenceID"/>
            <xsl:apply-templates mode="BT-91"
                                 select="./ram:SpecifiedTradeSettlementPaymentMeans/ram:PayerPartyDebtorFinancialAccount/ram:IBANID"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:DIRECT_DEBIT>
                <xsl:attribute name="xr:id" select="'BG-19'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:DIRECT_DEBIT>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-89"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradePaymentTerms/ram:DirectDebitMandateID">
        <xr:Mandate_reference_identifier>
            <xsl:attribute name="xr:id" select="'BT-89'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Mandate_reference_identifier>
    </xsl:template>
    <xsl:template mode="BT-90"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:CreditorReferenceID">
        <xr:Bank_assigned_creditor_identifier>
            <xsl:attribute name="xr:id" select="'BT-90'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Bank_assigned_creditor_identifier>
    </xsl:template>
    <xsl:template mode="BT-91"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementPaymentMeans/ram:PayerPartyDebtorFinancialAccount/ram:IBANID">
        <xr:Debited_account_identifier>
            <xsl:attribute name="xr:id" select="'BT-91'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Debited_account_identifier>
    </xsl:template>
    <xsl:template mode="BG-20"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='false']">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='false'] der Instanz in konkreter Syntax wird auf 7 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-92" select="./ram:ActualAmount"/>
            <xsl:apply-templates mode="BT-93" select="./ram:BasisAmount"/>
            <xsl:apply-templates mode="BT-94" select="./ram:CalculationPercent"/>
            <xsl:apply-templates mode="BT-95" select="./ram:CategoryTradeTax/ram:CategoryCode"/>
            <xsl:apply-templates mode="BT-96" select="./ram:CategoryTradeTax/ram:RateApplicablePercent"/>
            <xsl:apply-templates mode="BT-97" select="./ram:Reason"/>
            <xsl:apply-templates mode="BT-98" select="./ram:ReasonCode"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:DOCUMENT_LEVEL_ALLOWANCES>
                <xsl:attribute name="xr:id" select="'BG-20'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:DOCUMENT_LEVEL_ALLOWANCES>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-92"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:ActualAmount">
        <xr:Document_level_allowance_amount>
            <xsl:attribute name="xr:id" select="'BT-92'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Document_level_allowance_amount>
    </xsl:template>
    <xsl:template mode="BT-93"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:BasisAmount">
        <xr:Document_level_allowance_base_amount>
            <xsl:attribute name="xr:id" select="'BT-93'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Document_level_allowance_base_amount>
    </xsl:template>
    <xsl:template mode="BT-94"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:CalculationPercent">
        <xr:Document_level_allowance_percentage>
            <xsl:attribute name="xr:id" select="'BT-94'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="percentage"/>
        </xr:Document_level_allowance_percentage>
    </xsl:template>
    <xsl:template mode="BT-95"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:CategoryTradeTax/ram:CategoryCode">
        <xr:Document_level_allowance_VAT_category_code>
            <xsl:attribute name="xr:id" select="'BT-95'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.5305">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Document_level_allowance_VAT_category_code>
    </xsl:template>
    <xsl:template mode="BT-96"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:CategoryTradeTax/ram:RateApplicablePercent">
        <xr:Document_level_allowance_VAT_rate>
            <xsl:attribute name="xr:id" select="'BT-96'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="percentage"/>
        </xr:Document_level_allowance_VAT_rate>
    </xsl:template>
    <xsl:template mode="BT-97"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:Reason">
        <xr:Document_level_allowance_reason>
            <xsl:attribute name="xr:id" select="'BT-97'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Document_level_allowance_reason>
    </xsl:template>
    <xsl:template mode="BT-98"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:ReasonCode">
        <xr:Document_level_allowance_reason_code>
            <xsl:attribute name="xr:id" select="'BT-98'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.5189">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Document_level_allowance_reason_code>
    </xsl:template>
    <xsl:template mode="BG-21"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='true']">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='true'] der Instanz in konkreter Syntax wird auf 7 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-99" select="./ram:ActualAmount"/>
            <xsl:apply-templates mode="BT-100" select="./ram:BasisAmount"/>
            <xsl:apply-templates mode="BT-101" select="./ram:CalculationPercent"/>
            <xsl:apply-templates mode="BT-102" select="./ram:CategoryTradeTax/ram:CategoryCode"/>
            <xsl:apply-templates mode="BT-103" select="./ram:CategoryTradeTax/ram:RateApplicablePercent"/>
            <xsl:apply-templates mode="BT-104" select="./ram:Reason"/>
            <xsl:apply-templates mode="BT-105" select="./ram:ReasonCode"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:DOCUMENT_LEVEL_CHARGES>
                <xsl:attribute name="xr:id" select="'BG-21'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:DOCUMENT_LEVEL_CHARGES>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-99"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:ActualAmount">
        <xr:Document_level_charge_amount>
            <xsl:attribute name="xr:id" select="'BT-99'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Document_level_charge_amount>
    </xsl:template>
    <xsl:template mode="BT-100"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:BasisAmount">
        <xr:Document_level_charge_base_amount>
            <xsl:attribute name="xr:id" select="'BT-100'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Document_level_charge_base_amount>
    </xsl:template>
    <xsl:template mode="BT-101"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:CalculationPercent">
        <xr:Document_level_charge_percentage>
            <xsl:attribute name="xr:id" select="'BT-101'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="percentage"/>
        </xr:Document_level_charge_percentage>
    </xsl:template>
    <xsl:template mode="BT-102"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:CategoryTradeTax/ram:CategoryCode">
        <xr:Document_level_charge_VAT_category_code>
            <xsl:attribute name="xr:id" select="'BT-102'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.5305">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Document_level_charge_VAT_category_code>
    </xsl:template>
    <xsl:template mode="BT-103"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:CategoryTradeTax/ram:RateApplicablePercent">
        <xr:Document_level_charge_VAT_rate>
            <xsl:attribute name="xr:id" select="'BT-103'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="percentage"/>
        </xr:Document_level_charge_VAT_rate>
    </xsl:template>
    <xsl:template mode="BT-104"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:Reason">
        <xr:Document_level_charge_reason>
            <xsl:attribute name="xr:id" select="'BT-104'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Document_level_charge_reason>
    </xsl:template>
    <xsl:template mode="BT-105"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:ReasonCode">
        <xr:Document_level_charge_reason_code>
            <xsl:attribute name="xr:id" select="'BT-105'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.7161">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Document_level_charge_reason_code>
    </xsl:template>
    <xsl:template mode="BG-22"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation der Instanz in konkreter Syntax wird auf 10 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-106" select="./ram:LineTotalAmount"/>
            <xsl:apply-templates mode="BT-107" select="./ram:AllowanceTotalAmount"/>
            <xsl:apply-templates mode="BT-108" select="./ram:ChargeTotalAmount"/>
            <xsl:apply-templates mode="BT-109" select="./ram:TaxBasisTotalAmount"/>
            <xsl:apply-templates mode="BT-110"
                                 select="./ram:TaxTotalAmount[@currencyID = parent::ram:SpecifiedTradeSettlementHeaderMonetarySummation/preceding-sibling::ram:TaxCurrencyCode]"/>
            <xsl:apply-templates mode="BT-111"
                                 select="./ram:TaxTotalAmount[@currencyID = parent::ram:SpecifiedTradeSettlementHeaderMonetarySummation/preceding-sibling::ram:InvoiceCurrencyCode]"/>
            <xsl:apply-templates mode="BT-112" select="./ram:GrandTotalAmount"/>
            <xsl:apply-templates mode="BT-113" select="./ram:TotalPrepaidAmount"/>
            <xsl:apply-templates mode="BT-114" select="./ram:RoundingAmount"/>
            <xsl:apply-templates mode="BT-115" select="./ram:DuePayableAmount"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:DOCUMENT_TOTALS>
                <xsl:attribute name="xr:id" select="'BG-22'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:DOCUMENT_TOTALS>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-106"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation/ram:LineTotalAmount">
        <xr:Sum_of_Invoice_line_net_amount>
            <xsl:attribute name="xr:id" select="'BT-106'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Sum_of_Invoice_line_net_amount>
    </xsl:template>
    <xsl:template mode="BT-107"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation/ram:AllowanceTotalAmount">
        <xr:Sum_of_allowances_on_document_level>
            <xsl:attribute name="xr:id" select="'BT-107'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Sum_of_allowances_on_document_level>
    </xsl:template>
    <xsl:template mode="BT-108"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation/ram:ChargeTotalAmount">
        <xr:Sum_of_charges_on_document_level>
            <xsl:attribute name="xr:id" select="'BT-108'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Sum_of_charges_on_document_level>
    </xsl:template>
    <xsl:template mode="BT-109"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation/ram:TaxBasisTotalAmount">
        <xr:Invoice_total_amount_without_VAT>
            <xsl:attribute name="xr:id" select="'BT-109'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Invoice_total_amount_without_VAT>
    </xsl:template>
    <xsl:template mode="BT-110"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation/ram:TaxTotalAmount[@currencyID = parent::ram:SpecifiedTradeSettlementHeaderMonetarySummation/preceding-sibling::ram:TaxCurrencyCode]">
        <xr:Invoice_total_VAT_amount>
            <xsl:attribute name="xr:id" select="'BT-110'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Invoice_total_VAT_amount>
    </xsl:template>
    <xsl:template mode="BT-111"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation/ram:TaxTotalAmount[@currencyID = parent::ram:SpecifiedTradeSettlementHeaderMonetarySummation/preceding-sibling::ram:InvoiceCurrencyCode]">
        <xr:Invoice_total_VAT_amount_in_accounting_currency>
            <xsl:attribute name="xr:id" select="'BT-111'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Invoice_total_VAT_amount_in_accounting_currency>
    </xsl:template>
    <xsl:template mode="BT-112"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation/ram:GrandTotalAmount">
        <xr:Invoice_total_amount_with_VAT>
            <xsl:attribute name="xr:id" select="'BT-112'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Invoice_total_amount_with_VAT>
    </xsl:template>
    <xsl:template mode="BT-113"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation/ram:TotalPrepaidAmount">
        <xr:Paid_amount>
            <xsl:attribute name="xr:id" select="'BT-113'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Paid_amount>
    </xsl:template>
    <xsl:template mode="BT-114"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation/ram:RoundingAmount">
        <xr:Rounding_amount>
            <xsl:attribute name="xr:id" select="'BT-114'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Rounding_amount>
    </xsl:template>
    <xsl:template mode="BT-115"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:SpecifiedTradeSettlementHeaderMonetarySummation/ram:DuePayableAmount">
        <xr:Amount_due_for_payment>
            <xsl:attribute name="xr:id" select="'BT-115'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Amount_due_for_payment>
    </xsl:template>
    <xsl:template mode="BG-23"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax der Instanz in konkreter Syntax wird auf 6 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-116" select="./ram:BasisAmount"/>
            <xsl:apply-templates mode="BT-117" select="./ram:CalculatedAmount"/>
            <xsl:apply-templates mode="BT-118" select="./ram:CategoryCode"/>
            <xsl:apply-templates mode="BT-119" select="./ram:RateApplicablePercent"/>
            <xsl:apply-templates mode="BT-120" select="./ram:ExemptionReason"/>
            <xsl:apply-templates mode="BT-121" select="./ram:ExemptionReasonCode"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:VAT_BREAKDOWN>
                <xsl:attribute name="xr:id" select="'BG-23'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:VAT_BREAKDOWN>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-116"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:BasisAmount">
        <xr:VAT_category_taxable_amount>
            <xsl:attribute name="xr:id" select="'BT-116'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:VAT_category_taxable_amount>
    </xsl:template>
    <xsl:template mode="BT-117"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:CalculatedAmount">
        <xr:VAT_category_tax_amount>
            <xsl:attribute name="xr:id" select="'BT-117'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:VAT_category_tax_amount>
    </xsl:template>
    <xsl:template mode="BT-118"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:CategoryCode">
        <xr:VAT_category_code>
            <xsl:attribute name="xr:id" select="'BT-118'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.5305">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:VAT_category_code>
    </xsl:template>
    <xsl:template mode="BT-119"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:RateApplicablePercent">
        <xr:VAT_category_rate>
            <xsl:attribute name="xr:id" select="'BT-119'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="percentage"/>
        </xr:VAT_category_rate>
    </xsl:template>
    <xsl:template mode="BT-120"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:ExemptionReason">
        <xr:VAT_exemption_reason_text>
            <xsl:attribute name="xr:id" select="'BT-120'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:VAT_exemption_reason_text>
    </xsl:template>
    <xsl:template mode="BT-121"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeSettlement/ram:ApplicableTradeTax/ram:ExemptionReasonCode">
        <xr:VAT_exemption_reason_code>
            <xsl:attribute name="xr:id" select="'BT-121'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.VATEX">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:VAT_exemption_reason_code>
    </xsl:template>
    <xsl:template mode="BG-24"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument der Instanz in konkreter Syntax wird auf 4 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-122"
                                 select="./ram:IssuerAssignedID[following-sibling::ram:TypeCode='916']"/>
            <xsl:apply-templates mode="BT-123" select="./ram:Name"/>
            <xsl:apply-templates mode="BT-124" select="./ram:URIID"/>
            <xsl:apply-templates mode="BT-125" select="./ram:AttachmentBinaryObject"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:ADDITIONAL_SUPPORTING_DOCUMENTS>
                <xsl:attribute name="xr:id" select="'BG-24'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:ADDITIONAL_SUPPORTING_DOCUMENTS>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-122"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument/ram:IssuerAssignedID[following-sibling::ram:TypeCode='916']">
        <xr:Supporting_document_reference>
            <xsl:attribute name="xr:id" select="'BT-122'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="document_reference"/>
        </xr:Supporting_document_reference>
    </xsl:template>
    <xsl:template mode="BT-123"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument/ram:Name">
        <xr:Supporting_document_description>
            <xsl:attribute name="xr:id" select="'BT-123'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Supporting_document_description>
    </xsl:template>
    <xsl:template mode="BT-124"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument/ram:URIID">
        <xr:External_document_location>
            <xsl:attribute name="xr:id" select="'BT-124'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:External_document_location>
    </xsl:template>
    <xsl:template mode="BT-125"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:ApplicableHeaderTradeAgreement/ram:AdditionalReferencedDocument/ram:AttachmentBinaryObject">
        <xr:Attached_document>
            <xsl:attribute name="xr:id" select="'BT-125'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="binary_object"/>
        </xr:Attached_document>
    </xsl:template>
    <xsl:template mode="BG-25"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem der Instanz in konkreter Syntax wird auf 15 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-126" select="./ram:AssociatedDocumentLineDocument/ram:LineID"/>
            <xsl:apply-templates mode="BT-127"
                                 select="./ram:AssociatedDocumentLineDocument/ram:IncludedNote/ram:Content"/>
            <xsl:apply-templates mode="BT-128"
                                 select="./ram:SpecifiedLineTradeSettlement/ram:AdditionalReferencedDocument/ram:IssuerAssignedID[following-sibling::ram:TypeCode='130']"/>
            <xsl:apply-templates mode="BT-129"
                                 select="./ram:SpecifiedLineTradeDelivery/ram:BilledQuantity"/>
            <xsl:apply-templates mode="BT-130"
                                 select="./ram:SpecifiedLineTradeDelivery/ram:BilledQuantity/@unitCode"/>
            <xsl:apply-templates mode="BT-131"
                                 select="./ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeSettlementLineMonetarySummation/ram:LineTotalAmount"/>
            <xsl:apply-templates mode="BT-132"
                                 select="./ram:SpecifiedLineTradeAgreement/ram:BuyerOrderReferencedDocument/ram:LineID"/>
            <xsl:apply-templates mode="BT-133"
                                 select="./ram:SpecifiedLineTradeSettlement/ram:ReceivableSpecifiedTradeAccountingAccount/ram:ID"/>
            <xsl:apply-templates mode="BG-26"
                                 select="./ram:SpecifiedLineTradeSettlement/ram:BillingSpecifiedPeriod"/>
            <xsl:apply-templates mode="BG-27"
                                 select="./ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='false']"/>
            <xsl:apply-templates mode="BG-28"
                                 select="./ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='true']"/>
            <xsl:apply-templates mode="BG-29" select="./ram:SpecifiedLineTradeAgreement"/>
            <xsl:apply-templates mode="BG-30"
                                 select="./ram:SpecifiedLineTradeSettlement/ram:ApplicableTradeTax"/>
            <xsl:apply-templates mode="BG-31" select="./ram:SpecifiedTradeProduct"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:INVOICE_LINE>
                <xsl:attribute name="xr:id" select="'BG-25'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:INVOICE_LINE>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-126"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:AssociatedDocumentLineDocument/ram:LineID">
        <xr:Invoice_line_identifier>
            <xsl:attribute name="xr:id" select="'BT-126'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Invoice_line_identifier>
    </xsl:template>
    <xsl:template mode="BT-127"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:AssociatedDocumentLineDocument/ram:IncludedNote/ram:Content">
        <xr:Invoice_line_note>
            <xsl:attribute name="xr:id" select="'BT-127'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Invoice_line_note>
    </xsl:template>
    <xsl:template mode="BT-128"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:AdditionalReferencedDocument/ram:IssuerAssignedID[following-sibling::ram:TypeCode='130']">
        <xr:Invoice_line_object_identifier>
            <xsl:attribute name="xr:id" select="'BT-128'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--
            <xsl:call-template name="identifier-with-scheme">
               <xsl:with-param name="schemeID" select="following-sibling::ram:ReferenceTypeCode"/>
            </xsl:call-template>
            -->
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.1153">
                <xsl:with-param name="schemeID" select="following-sibling::ram:ReferenceTypeCode"/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Invoice_line_object_identifier>
    </xsl:template>
    <xsl:template mode="BT-129"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeDelivery/ram:BilledQuantity">
        <xr:Invoiced_quantity>
            <xsl:attribute name="xr:id" select="'BT-129'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="quantity"/>
        </xr:Invoiced_quantity>
    </xsl:template>
    <xsl:template mode="BT-130"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeDelivery/ram:BilledQuantity/@unitCode">
        <xr:Invoiced_quantity_unit_of_measure_code>
            <xsl:attribute name="xr:id" select="'BT-130'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.rec21">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Invoiced_quantity_unit_of_measure_code>
    </xsl:template>
    <xsl:template mode="BT-131"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeSettlementLineMonetarySummation/ram:LineTotalAmount">
        <xr:Invoice_line_net_amount>
            <xsl:attribute name="xr:id" select="'BT-131'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Invoice_line_net_amount>
    </xsl:template>
    <xsl:template mode="BT-132"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement/ram:BuyerOrderReferencedDocument/ram:LineID">
        <xr:Referenced_purchase_order_line_reference>
            <xsl:attribute name="xr:id" select="'BT-132'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="document_reference"/>
        </xr:Referenced_purchase_order_line_reference>
    </xsl:template>
    <xsl:template mode="BT-133"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:ReceivableSpecifiedTradeAccountingAccount/ram:ID">
        <xr:Invoice_line_Buyer_accounting_reference>
            <xsl:attribute name="xr:id" select="'BT-133'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Invoice_line_Buyer_accounting_reference>
    </xsl:template>
    <xsl:template mode="BG-26"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:BillingSpecifiedPeriod">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:BillingSpecifiedPeriod der Instanz in konkreter Syntax wird auf 2 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-134"
                                 select="./ram:StartDateTime/udt:DateTimeString[@format='102']"/>
            <xsl:apply-templates mode="BT-135"
                                 select="./ram:EndDateTime/udt:DateTimeString[@format='102']"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:INVOICE_LINE_PERIOD>
                <xsl:attribute name="xr:id" select="'BG-26'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:INVOICE_LINE_PERIOD>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-134"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:BillingSpecifiedPeriod/ram:StartDateTime/udt:DateTimeString[@format='102']">
        <xr:Invoice_line_period_start_date>
            <xsl:attribute name="xr:id" select="'BT-134'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="date"/>
        </xr:Invoice_line_period_start_date>
    </xsl:template>
    <xsl:template mode="BT-135"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:BillingSpecifiedPeriod/ram:EndDateTime/udt:DateTimeString[@format='102']">
        <xr:Invoice_line_period_end_date>
            <xsl:attribute name="xr:id" select="'BT-135'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="date"/>
        </xr:Invoice_line_period_end_date>
    </xsl:template>
    <xsl:template mode="BG-27"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='false']">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='false'] der Instanz in konkreter Syntax wird auf 5 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-136" select="./ram:ActualAmount"/>
            <xsl:apply-templates mode="BT-137" select="./ram:BasisAmount"/>
            <xsl:apply-templates mode="BT-138" select="./ram:CalculationPercent"/>
            <xsl:apply-templates mode="BT-139" select="./ram:Reason"/>
            <xsl:apply-templates mode="BT-140" select="./ram:ReasonCode"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:INVOICE_LINE_ALLOWANCES>
                <xsl:attribute name="xr:id" select="'BG-27'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:INVOICE_LINE_ALLOWANCES>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-136"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:ActualAmount">
        <xr:Invoice_line_allowance_amount>
            <xsl:attribute name="xr:id" select="'BT-136'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Invoice_line_allowance_amount>
    </xsl:template>
    <xsl:template mode="BT-137"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:BasisAmount">
        <xr:Invoice_line_allowance_base_amount>
            <xsl:attribute name="xr:id" select="'BT-137'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Invoice_line_allowance_base_amount>
    </xsl:template>
    <xsl:template mode="BT-138"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:CalculationPercent">
        <xr:Invoice_line_allowance_percentage>
            <xsl:attribute name="xr:id" select="'BT-138'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="percentage"/>
        </xr:Invoice_line_allowance_percentage>
    </xsl:template>
    <xsl:template mode="BT-139"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:Reason">
        <xr:Invoice_line_allowance_reason>
            <xsl:attribute name="xr:id" select="'BT-139'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Invoice_line_allowance_reason>
    </xsl:template>
    <xsl:template mode="BT-140"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:ReasonCode">
        <xr:Invoice_line_allowance_reason_code>
            <xsl:attribute name="xr:id" select="'BT-140'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.5189">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Invoice_line_allowance_reason_code>
    </xsl:template>
    <xsl:template mode="BG-28"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='true']">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge[ram:ChargeIndicator/udt:Indicator='true'] der Instanz in konkreter Syntax wird auf 5 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-141" select="./ram:ActualAmount"/>
            <xsl:apply-templates mode="BT-142" select="./ram:BasisAmount"/>
            <xsl:apply-templates mode="BT-143" select="./ram:CalculationPercent"/>
            <xsl:apply-templates mode="BT-144" select="./ram:Reason"/>
            <xsl:apply-templates mode="BT-145" select="./ram:ReasonCode"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:INVOICE_LINE_CHARGES>
                <xsl:attribute name="xr:id" select="'BG-28'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:INVOICE_LINE_CHARGES>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-141"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:ActualAmount">
        <xr:Invoice_line_charge_amount>
            <xsl:attribute name="xr:id" select="'BT-141'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Invoice_line_charge_amount>
    </xsl:template>
    <xsl:template mode="BT-142"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:BasisAmount">
        <xr:Invoice_line_charge_base_amount>
            <xsl:attribute name="xr:id" select="'BT-142'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="amount"/>
        </xr:Invoice_line_charge_base_amount>
    </xsl:template>
    <xsl:template mode="BT-143"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:CalculationPercent">
        <xr:Invoice_line_charge_percentage>
            <xsl:attribute name="xr:id" select="'BT-143'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="percentage"/>
        </xr:Invoice_line_charge_percentage>
    </xsl:template>
    <xsl:template mode="BT-144"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:Reason">
        <xr:Invoice_line_charge_reason>
            <xsl:attribute name="xr:id" select="'BT-144'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Invoice_line_charge_reason>
    </xsl:template>
    <xsl:template mode="BT-145"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:SpecifiedTradeAllowanceCharge/ram:ReasonCode">
        <xr:Invoice_line_charge_reason_code>
            <xsl:attribute name="xr:id" select="'BT-145'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.7161">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Invoice_line_charge_reason_code>
    </xsl:template>
    <xsl:template mode="BG-29"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement der Instanz in konkreter Syntax wird auf 5 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-146" select="./ram:NetPriceProductTradePrice/ram:ChargeAmount"/>
            <xsl:apply-templates mode="BT-147"
                                 select="./ram:GrossPriceProductTradePrice/ram:AppliedTradeAllowanceCharge/ram:ActualAmount"/>
            <xsl:apply-templates mode="BT-148"
                                 select="./ram:GrossPriceProductTradePrice/ram:ChargeAmount"/>
            <xr:Item_price_base_quantity>
                <xsl:attribute name="xr:id" select="'BT-149'"/>
                <xsl:attribute name="xr:src"
                               select="'/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement/ram:NetPriceProductTradePrice/ram:ChargeAmount|/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement/ram:GrossPriceProductTradePrice/ram:AppliedTradeAllowanceCharge/ram:ActualAmount'"/>
                <xsl:choose>
                    <xsl:when
                            test="./ram:NetPriceProductTradePrice/ram:BasisQuantity != ./ram:GrossPriceProductTradePrice/ram:BasisQuantity">
                        <xsl:apply-templates mode="BT-149"
                                             select="./ram:NetPriceProductTradePrice/ram:BasisQuantity"/>
                        <xsl:value-of select="';'"/>
                        <xsl:apply-templates mode="BT-149"
                                             select="./ram:GrossPriceProductTradePrice/ram:BasisQuantity"/>
                    </xsl:when>
                    <xsl:otherwise>
                        <xsl:apply-templates mode="BT-149"
                                             select="./ram:NetPriceProductTradePrice/ram:BasisQuantity"/>
                    </xsl:otherwise>
                </xsl:choose>
            </xr:Item_price_base_quantity>
            <xsl:apply-templates mode="BT-150"
                                 select="./ram:GrossPriceProductTradePrice/ram:BasisQuantity/@unitCode"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:PRICE_DETAILS>
                <xsl:attribute name="xr:id" select="'BG-29'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:PRICE_DETAILS>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-146"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement/ram:NetPriceProductTradePrice/ram:ChargeAmount">
        <xr:Item_net_price>
            <xsl:attribute name="xr:id" select="'BT-146'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="unit_price_amount"/>
        </xr:Item_net_price>
    </xsl:template>
    <xsl:template mode="BT-147"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement/ram:GrossPriceProductTradePrice/ram:AppliedTradeAllowanceCharge/ram:ActualAmount">
        <xr:Item_price_discount>
            <xsl:attribute name="xr:id" select="'BT-147'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="unit_price_amount"/>
        </xr:Item_price_discount>
    </xsl:template>
    <xsl:template mode="BT-148"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement/ram:GrossPriceProductTradePrice/ram:ChargeAmount">
        <xr:Item_gross_price>
            <xsl:attribute name="xr:id" select="'BT-148'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="unit_price_amount"/>
        </xr:Item_gross_price>
    </xsl:template>
    <xsl:template mode="BT-149"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement/ram:NetPriceProductTradePrice/ram:BasisQuantity">
        <xsl:call-template name="quantity"/>
    </xsl:template>
    <xsl:template mode="BT-149"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement/ram:GrossPriceProductTradePrice/ram:BasisQuantity">
        <xsl:call-template name="quantity"/>
    </xsl:template>
    <xsl:template mode="BT-150"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeAgreement/ram:GrossPriceProductTradePrice/ram:BasisQuantity/@unitCode">
        <xr:Item_price_base_quantity_unit_of_measure>
            <xsl:attribute name="xr:id" select="'BT-150'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.rec21">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Item_price_base_quantity_unit_of_measure>
    </xsl:template>
    <xsl:template mode="BG-30"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:ApplicableTradeTax">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:ApplicableTradeTax der Instanz in konkreter Syntax wird auf 2 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-151" select="./ram:CategoryCode"/>
            <xsl:apply-templates mode="BT-152" select="./ram:RateApplicablePercent"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:LINE_VAT_INFORMATION>
                <xsl:attribute name="xr:id" select="'BG-30'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:LINE_VAT_INFORMATION>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-151"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:ApplicableTradeTax/ram:CategoryCode">
        <xr:Invoiced_item_VAT_category_code>
            <xsl:attribute name="xr:id" select="'BT-151'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.UNTDID.5305">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Invoiced_item_VAT_category_code>
    </xsl:template>
    <xsl:template mode="BT-152"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedLineTradeSettlement/ram:ApplicableTradeTax/ram:RateApplicablePercent">
        <xr:Invoiced_item_VAT_rate>
            <xsl:attribute name="xr:id" select="'BT-152'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="percentage"/>
        </xr:Invoiced_item_VAT_rate>
    </xsl:template>
    <xsl:template mode="BG-31"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct der Instanz in konkreter Syntax wird auf 8 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-153" select="./ram:Name"/>
            <xsl:apply-templates mode="BT-154" select="./ram:Description"/>
            <xsl:apply-templates mode="BT-155" select="./ram:SellerAssignedID"/>
            <xsl:apply-templates mode="BT-156" select="./ram:BuyerAssignedID"/>
            <xsl:apply-templates mode="BT-157" select="./ram:GlobalID"/>
            <xsl:apply-templates mode="BT-158"
                                 select="./ram:DesignatedProductClassification/ram:ClassCode"/>
            <xsl:apply-templates mode="BT-159" select="./ram:OriginTradeCountry/ram:ID"/>
            <xsl:apply-templates mode="BG-32" select="./ram:ApplicableProductCharacteristic"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:ITEM_INFORMATION>
                <xsl:attribute name="xr:id" select="'BG-31'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:ITEM_INFORMATION>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-153"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:Name">
        <xr:Item_name>
            <xsl:attribute name="xr:id" select="'BT-153'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Item_name>
    </xsl:template>
    <xsl:template mode="BT-154"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:Description">
        <xr:Item_description>
            <xsl:attribute name="xr:id" select="'BT-154'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Item_description>
    </xsl:template>
    <xsl:template mode="BT-155"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:SellerAssignedID">
        <xr:Item_Sellers_identifier>
            <xsl:attribute name="xr:id" select="'BT-155'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Item_Sellers_identifier>
    </xsl:template>
    <xsl:template mode="BT-156"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:BuyerAssignedID">
        <xr:Item_Buyers_identifier>
            <xsl:attribute name="xr:id" select="'BT-156'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="identifier"/>
        </xr:Item_Buyers_identifier>
    </xsl:template>
    <xsl:template mode="BT-157"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:GlobalID">
        <xr:Item_standard_identifier>
            <xsl:attribute name="xr:id" select="'BT-157'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme.6523"/>
            <!-- End: Jan Thiele -->
        </xr:Item_standard_identifier>
    </xsl:template>
    <xsl:template mode="BT-158"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:DesignatedProductClassification/ram:ClassCode">
        <xr:Item_classification_identifier>
            <xsl:attribute name="xr:id" select="'BT-158'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="identifier-with-scheme-and-version"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="identifier-with-scheme-and-version.7143"/>
            <!-- End: Jan Thiele -->
        </xr:Item_classification_identifier>
    </xsl:template>
    <xsl:template mode="BT-159"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:OriginTradeCountry/ram:ID">
        <xr:Item_country_of_origin>
            <xsl:attribute name="xr:id" select="'BT-159'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <!--<xsl:call-template name="code"/>-->
            <!-- Begin: Jan Thiele -->
            <xsl:call-template name="code.Country-Codes">
                <xsl:with-param name="myparam" select="."/>
            </xsl:call-template>
            <!-- End: Jan Thiele -->
        </xr:Item_country_of_origin>
    </xsl:template>
    <xsl:template mode="BG-32"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:ApplicableProductCharacteristic">
        <xsl:variable name="bg-contents"
                      as="item()*"><!--Der Pfad /rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:ApplicableProductCharacteristic der Instanz in konkreter Syntax wird auf 2 Objekte der EN 16931 abgebildet. -->
            <xsl:apply-templates mode="BT-160" select="./ram:Description"/>
            <xsl:apply-templates mode="BT-161" select="./ram:Value"/>
        </xsl:variable>
        <xsl:if test="$bg-contents">
            <xr:ITEM_ATTRIBUTES>
                <xsl:attribute name="xr:id" select="'BG-32'"/>
                <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
                <xsl:sequence select="$bg-contents"/>
            </xr:ITEM_ATTRIBUTES>
        </xsl:if>
    </xsl:template>
    <xsl:template mode="BT-160"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:ApplicableProductCharacteristic/ram:Description">
        <xr:Item_attribute_name>
            <xsl:attribute name="xr:id" select="'BT-160'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Item_attribute_name>
    </xsl:template>
    <xsl:template mode="BT-161"
                  match="/rsm:CrossIndustryInvoice/rsm:SupplyChainTradeTransaction/ram:IncludedSupplyChainTradeLineItem/ram:SpecifiedTradeProduct/ram:ApplicableProductCharacteristic/ram:Value">
        <xr:Item_attribute_value>
            <xsl:attribute name="xr:id" select="'BT-161'"/>
            <xsl:attribute name="xr:src" select="xr:src-path(.)"/>
            <xsl:call-template name="text"/>
        </xr:Item_attribute_value>
    </xsl:template>
    <xsl:template name="text">
        <xsl:value-of select="."/>
    </xsl:template>
    <xsl:template name="date">
        <xsl:variable name="normalizeddate" select="normalize-space(replace(., '-', ''))"/>
        <xsl:choose>
            <xsl:when test="matches($normalizeddate, '^[0-9]{8}$')">
                <xsl:value-of
                        select="xs:date( concat(substring($normalizeddate,1,4), '-', substring($normalizeddate,5,2), '-', substring($normalizeddate,7,2) ) )"/>
            </xsl:when>
            <xsl:otherwise>ILLEGAL DATE FORMAT: &lt;para&gt;Mit diesem Datentyp wird ein kalendarisches Datum
                abgebildet, wie es in der ISO 8601 Spezifikation &lt;quote&gt;Calendar date complete representation&lt;/quote&gt;
                beschrieben ist (siehe ISO 8601:2004, Abschnitt 5.2.1.1). Das Datum beinhaltet keine Zeitangabe. Das
                konkret zu verwendende Format ist abhängig von der genutzten Syntax.&lt;/para&gt;
                &lt;para&gt;Der Datentyp basiert auf dem Typ &lt;quote&gt;Date Time. Type&lt;/quote&gt;, wie in ISO
                15000-5:2014 Anhang B definiert.&lt;/para&gt;
            </xsl:otherwise>
        </xsl:choose>
    </xsl:template>
    <xsl:template name="identifier-with-scheme-and-version">
        <xsl:param name="schemeID" as="element()?"/>
        <xsl:if test="@listID | @schemeID">
            <xsl:attribute name="scheme_identifier" select="($schemeID, @listID, @schemeID)[1]"/>
        </xsl:if>
        <xsl:if test="@schemeVersionID | @listVersionID">
            <xsl:attribute name="scheme_version_identifier"
                           select="(@listVersionID, @schemeVersionID)[1]"/>
        </xsl:if>
        <xsl:value-of select="."/>
    </xsl:template>
    <!-- Begin: Jan Thiele -->
    <xsl:template name="identifier-with-scheme-and-version.7143">
        <xsl:param name="schemeID" as="element()?"/>
        <xsl:if test="@listID | @schemeID">
            <xsl:variable name="listID_JT">
                <xsl:call-template name="code.UNTDID.7143">
                    <xsl:with-param name="myparam" select="($schemeID, @listID, @schemeID)[1]"/>
                </xsl:call-template>
            </xsl:variable>
            <xsl:attribute name="scheme_identifier" select="($schemeID, $listID_JT, @schemeID)[1]"/>
        </xsl:if>
        <xsl:if test="@schemeVersionID | @listVersionID">
            <xsl:attribute name="scheme_version_identifier"
                           select="(@listVersionID, @schemeVersionID)[1]"/>
        </xsl:if>
        <xsl:value-of select="."/>
    </xsl:template>
    <!-- End: Jan Thiele -->
    <xsl:template name="identifier-with-scheme">
        <xsl:param name="schemeID" as="element()?"/>
        <xsl:if test="@schemeID">
            <xsl:attribute name="scheme_identifier" select="($schemeID, @listID, @schemeID)[1]"/>
        </xsl:if>
        <xsl:value-of select="."/>
    </xsl:template>
    <!-- Begin: Jan Thiele -->
    <xsl:template name="identifier-with-scheme.EAS">
        <xsl:param name="schemeID" as="element()?"/>
        <xsl:if test="@schemeID">
            <xsl:variable name="listID_JT">
                <xsl:call-template name="code.EAS">
                    <xsl:with-param name="myparam" select="($schemeID, @listID, @schemeID)[1]"/>
                </xsl:call-template>
            </xsl:variable>
            <xsl:attribute name="scheme_identifier" select="($schemeID, $listID_JT, @schemeID)[1]"/>
        </xsl:if>
        <xsl:value-of select="."/>
    </xsl:template>
    <!-- End: Jan Thiele -->
    <!-- Begin: Jan Thiele -->
    <xsl:template name="identifier-with-scheme.1153">
        <xsl:param name="schemeID" as="element()?"/>
        <xsl:if test="@schemeID">
            <xsl:variable name="listID_JT">
                <xsl:call-template name="code.UNTDID.1153">
                    <xsl:with-param name="myparam" select="($schemeID, @listID, @schemeID)[1]"/>
                </xsl:call-template>
            </xsl:variable>
            <xsl:attribute name="scheme_identifier" select="($schemeID, $listID_JT, @schemeID)[1]"/>
        </xsl:if>
        <xsl:value-of select="."/>
    </xsl:template>
    <!-- End: Jan Thiele -->
    <!-- Begin: Jan Thiele -->
    <xsl:template name="identifier-with-scheme.6523">
        <xsl:param name="schemeID" as="element()?"/>
        <xsl:if test="@schemeID">
            <xsl:variable name="listID_JT">
                <xsl:call-template name="code.ICD">
                    <xsl:with-param name="myparam" select="($schemeID, @listID, @schemeID)[1]"/>
                </xsl:call-template>
            </xsl:variable>
            <xsl:attribute name="scheme_identifier" select="($schemeID, $listID_JT, @schemeID)[1]"/>
        </xsl:if>
        <xsl:value-of select="."/>
    </xsl:template>
    <!-- End: Jan Thiele -->
    <xsl:template name="identifier">
        <xsl:value-of select="."/>
    </xsl:template>
    <xsl:template name="code">
        <xsl:value-of select="."/>
    </xsl:template>
    <xsl:template name="amount">
        <xsl:value-of select="."/>
    </xsl:template>
    <xsl:template name="percentage">
        <xsl:value-of select="."/>
    </xsl:template>
    <xsl:template name="binary_object">
        <xsl:if test="@mimeCode">
            <xsl:attribute name="mime_code">
                <xsl:value-of select="@mimeCode"/>
            </xsl:attribute>
        </xsl:if>
        <xsl:if test="@filename">
            <xsl:attribute name="filename">
                <xsl:value-of select="@filename"/>
            </xsl:attribute>
        </xsl:if>
        <xsl:value-of select="."/>
    </xsl:template>
    <xsl:template name="unit_price_amount">
        <xsl:value-of select="."/>
    </xsl:template>
    <xsl:template name="quantity">
        <xsl:value-of select="."/>
    </xsl:template>
    <xsl:template name="document_reference">
        <xsl:value-of select="."/>
    </xsl:template>
    <xd:doc>
        <xd:desc>Liefert einen XPath-Pfad, welches $n eindeutig identifiziert.</xd:desc>
        <xd:param name="n"/>
    </xd:doc>
    <xsl:function name="xr:src-path" as="xs:string">
        <xsl:param name="n" as="node()"/>
        <xsl:variable name="segments" as="xs:string*">
            <xsl:apply-templates select="$n" mode="xr:src-path"/>
        </xsl:variable>
        <xsl:sequence select="string-join($segments, '')"/>
    </xsl:function>
    <xd:doc>
        <xd:desc>Liefert einen XPath-Pfad, welches $n eindeutig identifiziert.</xd:desc>
        <xd:param name="n"/>
    </xd:doc>
    <xsl:template match="node() | @*" mode="xr:src-path">
        <xsl:for-each select="ancestor-or-self::*">
            <xsl:text>/</xsl:text>
            <xsl:value-of select="name(.)"/>
            <xsl:if test="preceding-sibling::*[name(.) = name(current())] or following-sibling::*[name(.) = name(current())]">
                <xsl:text>[</xsl:text>
                <xsl:value-of select="count(preceding-sibling::*[name(.) = name(current())]) + 1"/>
                <xsl:text>]</xsl:text>
            </xsl:if>
        </xsl:for-each>
        <xsl:if test="not(self::*)">
            <xsl:text/>/@<xsl:value-of select="name(.)"/>
        </xsl:if>
    </xsl:template>
</xsl:stylesheet>
