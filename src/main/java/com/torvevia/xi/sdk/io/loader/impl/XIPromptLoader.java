package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * This loader is intended to reconstitute XIPrompt objects from the
 * expressions of the universe already loaded
 */
public class XIPromptLoader extends XIBaseLoader {

    /** Start token for a multi line comment */
    private static final String MULTI_COMMENT_START = "/*";
    /** End token for a multi line comment */
    private static final String MULTI_COMMENT_END = "*/";
    /** Start token of a mono line comment */
    private static final String MONO_COMMENT_START = "-- ";
    /** Token of prompt keyword */
    private static final String PROMPT = "PROMPT";

    /** Prompts cached in the universe to have only one in exemplary */
    private Map< String, XIPrompt > prompts = new HashMap<String, XIPrompt>();
    /** Expressions already parsed */
    private Set<String> expressions = new HashSet<String>();
    /** Prompt counter */
    private static int promptCount = 0;

    /** Loader of prompt. This loader uses the objects loaded before:
     *  derived tables, joins, classes and input columns */
    public void load() throws IOException {
    	
    	// The universe must already hold its tables, joins, classes and input columns, because
    	// this loader reads only from those objects.
    	XIUniverse universe = getUniverse();
    	
        // Parse prompt in derived tables
        parseTables( universe.getTables());
        // Parse prompt in joins
        parseJoins(universe.getJoins());
        // Parse prompt in class and objects
        parseClass(universe.getRootClass());
        // Parse prompt in input columns
        parseInputColumns( universe.getInputColumns());
 
        // Clearing the state after the scan means a later load starts numbering at 1 again.
        // Because promptCount is static, this reset applies to the count seen by every instance.
        promptCount = 0;
        prompts.clear();
        expressions.clear();
    }

    private void parseTables( EList<XITable> tables){
        // Parse prompt in all derived tables
        if(tables.size() > 0){

            for(XITable table : tables){
                // Only derived tables carry SQL of their own, so ordinary tables are skipped.
                if(! table.isDerived()){
                    continue;
                }
                parsePrompt(table.getDerivedTableSQL());
            }
        }
    }

    private void parseJoins( EList<XIJoin> joins){
        // Parse prompt in all joins
        if(joins.size() > 0){
            // The text scanned is each join's encoded SQL, not a decoded form.
            for(XIJoin join : joins){
                // Get SQL expression
                XISQLFragment fragment = join.getSqlExpression();
                // Parse prompt in encoded SQL
                parsePrompt(fragment.getEncodedSQL());
            }
        }
    }

    @SuppressWarnings("unchecked")
	private void parseClass( XIBOClass boClass){
        // Parse prompt in all item of this class
        for(XIBOObjectItem item : boClass.getObjects()){

            // Items are checked as objects first, then as sub-classes, then as conditions, and the
            // continue statements stop an item from being handled by more than one branch.
            if(item instanceof XIBOObject){

                // Parse prompt in select and where of the object
                parseObjectItem(item);
                XIBOObject object = (XIBOObject)item;
                // Parse prompt in details of the object
                for(XIBOObject detail : object.getDetails() ) {
                    // Details are scanned for select and where just like their parent object, but
                    // the details of a detail are not walked.
                    parseObjectItem(detail);
                }

                continue;
            }

            // The recursion follows the class tree to any depth.
            if(item instanceof XIBOClass){
                // Parse prompt in sub class
                parseClass((XIBOClass)item);

                continue;
            }

            if(item instanceof XIBOCondition){
                // Parse prompt in where
                parseObjectItem(item);
            }
        }
    }

    private void parseObjectItem( XIBOObjectItem item){
        // Select and where are scanned separately, and either one may be null, which parsePrompt
        // treats as empty text.
        parsePrompt(item.getSelect());
        parsePrompt(item.getWhere());
    }

    private void parsePrompt( String expression){
        // An expression seen before is skipped because its prompts are already registered. A null
        // expression is also recorded once and then ignored.
        if(expressions.contains(expression)){
            return;
        }
        expressions.add(expression);

        // A null expression gives a size of 0, so the loop does not run.
        int size = (expression == null) ? 0 : expression.length();

        for(int index = 0; index < size; index++){
            // Get character
            char c = expression.charAt(index);

            // Each compare call starts at offset 1 of its token because the current character
            // already matched the token's first character. So '/' must be followed by '*', and '-'
            // must be followed by '-' and a space.
            switch(c) {
                // Multi line comment
                case '/' : if(compare(expression, index + 1, MULTI_COMMENT_START, 1)){
                    // Token end of comment
                    index = expression.indexOf(MULTI_COMMENT_END, index + MULTI_COMMENT_START.length());
                    // A comment with no closing token runs to the end of the text, so nothing
                    // after it can hold a prompt and the scan stops.
                    if(index < 0){
                        // End of string
                        return;
                    }
                    // index is left on the last character of the token, and the loop's increment
                    // moves on to the character after it.
                    index += MULTI_COMMENT_END.length() - 1;
                } break;
                // Mono line comment
                case '-' : if(compare(expression, index + 1, MONO_COMMENT_START, 1)){
                    // Token end of comment
                    index = expression.indexOf('\n', index + MONO_COMMENT_START.length());
                    // A "-- " comment on the last line, with no newline after it, also ends the
                    // scan.
                    if(index < 0){
                        // End of string
                        return;
                    }
                    // index is left on the return line, and the loop's increment moves on to the
                    // start of the next line.
                } break;
                // Possible prompt
                case '@' : if(compareIngnorCase(expression, index + 1, PROMPT, 0)){

                    int startP;
                    int endP;

                    // Only plain spaces may come before the parenthesis and before the opening
                    // quote; skipSpace stops at tabs and newlines. For @Prompt ( 'Region','A'),
                    // startP lands on '(' and then on the quote, and the name is Region.
                    startP = skipSpace( expression, index + 1 + PROMPT.length());
                    if(startP >= size){
                        // End of string
                        return;
                    }

                    if (expression.charAt(startP) != '(') {
                        // Not a prompt
                        break;
                    }

                    startP = skipSpace( expression, startP + 1);
                    if(startP >= size){
                        // End of string
                        return;
                    }

                    if (expression.charAt(startP) != '\'') {
                        // Not a prompt
                        break;
                    }

                    // startP now points at the first character of the name.
                    startP++;

                    endP = expression.indexOf('\'', startP);
                    if(endP <0){
                        // End of string
                        return;
                    }
                    // Moving index to the closing quote makes the loop resume after the name, so
                    // an '@' or a comment token inside the name is never examined.
                    index = endP;
                    String name = expression.substring(startP, endP);
                    // Only the first quoted argument is taken, and the rest of the call is scanned
                    // as ordinary text.
                    createPrompt( name);
                } break;
            }
        }
    }

    private void parseInputColumns( EList<XIInputColumn> inputColumns){
        // Parse all input columns
        if(inputColumns.size() > 0){

            for(XIInputColumn inputColumn : inputColumns){
                // Each non-empty question becomes a prompt name. If a question equals an @Prompt
                // name already found, it reuses that prompt and adds nothing.
                String question = inputColumn.getQuestion();
                if(question.length() > 0){
                    createPrompt( inputColumn.getQuestion() );
                }
            }
        }
    }

    private void createPrompt( String name){
        // Null and empty names are ignored. A name already in the map keeps the prompt and id of
        // its first appearance.
        if(name != null && name.length() > 0){
            XIPrompt prompt = prompts.get(name);
            if(prompt == null){
                prompt = UniverseFactory.eINSTANCE.createXIPrompt();
                prompt.setName( getString( name));
                // Ids grow by one per new name, so the first distinct name gets 1 and the second
                // gets 2.
                promptCount++;
                prompt.setId(getInteger(promptCount));
                // Add prompt in pool
                prompts.put(name,  prompt);
                // Memorize this prompt
                getUniverse().getPrompts().add(prompt);
            }
        }
    }

    private static boolean compare( String expression, int start, String subExpression, int startSub){
        int length = expression.length();
        int lengthSub = subExpression.length();
        int indexSub = startSub;
        for(int index = start; index < length && indexSub < lengthSub; index++, indexSub++){
            char expressionChar = expression.charAt(index);
            char subChar = subExpression.charAt(indexSub);
            if(expressionChar != subChar){
                return false;
            }
        }
        if(indexSub == lengthSub){
            // Because of sub expression found !
            return true;
        }
        // Out of expression
        return false;
    }

    /**
     * Works like compare, except that a lowercase ASCII letter in expression also matches its
     * uppercase form in subExpression. This is why PROMPT is written in capitals: prompt, Prompt
     * and PROMPT all match it.
     */
    private boolean compareIngnorCase( String expression, int start, String subExpression, int startSub){
        int length = expression.length();
        int lengthSub = subExpression.length();
        int indexSub = startSub;
        for(int index = start; index < length && indexSub < lengthSub; index++, indexSub++){
            char expressionChar = expression.charAt(index);
            char subChar = subExpression.charAt(indexSub);
            if(expressionChar != subChar){
                if(expressionChar < 'a' || expressionChar > 'z'){
                    return false;
                }
                if((expressionChar - 32) != subChar){
                    return false;
                }
            }
        }
        if(indexSub == lengthSub){
            // Because of sub expression found !
            return true;
        }
        // Out of expression
        return false;
    }

    /**
     * Returns the first index at or after start that is not a space. If only spaces remain, it
     * returns the text length, which the callers test with startP >= size.
     */
    private int skipSpace( String expression, int start){
        int index = start;
        int length = expression.length();
        for(; index < length ; index++){
            char c = expression.charAt(index);
            if(c != ' '){
                // Non space character
                break;
            }
        }
        return index;
    }
}
