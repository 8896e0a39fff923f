/*
 * Wraps the inherited contribuinte-name check. It adjusts only the ESPÓLIO-word failure and passes
 * every other result, including null, straight through.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorNomeSemEspolio extends ValidadorNomeContribuinte {
    ValidadorNomeSemEspolio(IdentificadorDeclaracao dec, byte severidade) {
        super((byte)3);
    }

    public final RetornoValidacao validarImplementado() {
        RetornoValidacao retorno;
        // Matching is on exact message text, so changed wording in the parent disables this
        // branch. On a match, severity is set to 3 and a fresh result is built.
        if ((retorno = super.validarImplementado()) != null && retorno.getMensagemValidacao().equals("Deve ser informado o nome sem a palavra ESPÓLIO.")) {
            super.setSeveridade((byte)3);
            return new RetornoValidacao("Deve ser informado o nome sem a palavra ESPÓLIO.", (byte)3);
        } else {
            return retorno;
        }
    }
}
