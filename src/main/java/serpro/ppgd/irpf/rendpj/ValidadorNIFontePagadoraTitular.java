/*
 * Validates the holder's payer CPF/CNPJ with the inherited ValidadorNI check at severity 3.
 */
package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

final class ValidadorNIFontePagadoraTitular extends ValidadorNI {
    ValidadorNIFontePagadoraTitular(RendPJTitular titular, byte marcador) {
        super((byte) 3);
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // The message is set before delegating so that the inherited check reports this
        // field-specific text.
        super.setMensagemValidacao("O campo indicativo \"CPF/CNPJ da Fonte Pagadora\" está inválido.");
        return super.validarImplementado();
    }
}
