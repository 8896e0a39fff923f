/*
 * Keeps a molestia-grave pension item's beneficiary CPF tied to its beneficiary type. On each
 * notification it either empties the CPF or fills it with the CPF held in the declaration's
 * identifier.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorCpfBeneficiarioPensaoMolestiaGrave extends Observador {
    private ItemQuadroPensaoMolestiaGrave itemPensaoMolestiaGrave;

    private final DeclaracaoIRPF declaracao;

    ObservadorCpfBeneficiarioPensaoMolestiaGrave(ItemQuadroPensaoMolestiaGrave itemPensaoMolestiaGrave, DeclaracaoIRPF declaracao) {
        this.declaracao = declaracao;
        this.itemPensaoMolestiaGrave = itemPensaoMolestiaGrave;
    }

    /**
     * Only valorNovo is used. It is the receiver of equals, so a null new value throws
     * NullPointerException.
     */
    public final void notifica(Object obj, String key, Object valorAntigo, Object valorNovo) {
        // Choosing Dependente clears the beneficiary CPF; any other type copies in the
        // declaration's CPF instead.
        if (valorNovo.equals("Dependente")) {
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().clear();
            // Read-only and habilitado are set as a pair: both true here and both false in the
            // other branch.
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().setReadOnly(true);
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().setHabilitado(true);
        } else {
            // The CPF is read from the declaration when the notification arrives, so it reflects
            // the identifier's value at that moment.
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().setConteudo(declaracao.getIdentificadorDeclaracao().getCpf());
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().setReadOnly(false);
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().setHabilitado(false);
        }
    }
}
