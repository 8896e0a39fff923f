/*
 * Runs the inherited taxpayer-name check and, when it fails with the message about leaving out the
 * word ESPÓLIO, rebuilds the result at severity 3. Any other result, including null, is returned
 * unchanged.
 */
package serpro.ppgd.irpf.saida;

import serpro.ppgd.irpf.ValidadorNomeContribuinte;
import serpro.ppgd.negocio.RetornoValidacao;

final class EstateNameValidator extends ValidadorNomeContribuinte {
    EstateNameValidator(Saida saida, byte severidade) {
        super((byte) 3);
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        RetornoValidacao retorno;
        if ((retorno = super.validarImplementado()) != null && retorno.getMensagemValidacao().equals("Deve ser informado o nome sem a palavra ESPÓLIO.")) {
            super.setSeveridade((byte) 3);
            retorno = new RetornoValidacao("Deve ser informado o nome sem a palavra ESPÓLIO.", (byte) 3);
        }
        return retorno;
    }
}
