package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorCpfBeneficiarioPensaoMolestiaGrave extends Observador {
    private ItemQuadroPensaoMolestiaGrave itemPensaoMolestiaGrave;

    ObservadorCpfBeneficiarioPensaoMolestiaGrave(ItemQuadroPensaoMolestiaGrave itemPensaoMolestiaGrave) {
        this.itemPensaoMolestiaGrave = itemPensaoMolestiaGrave;
    }

    public final void notifica(Object obj, String key, Object valorAntigo, Object valorNovo) {
        // Choosing Dependente clears the beneficiary CPF; any other type copies in the open
        // declaration's CPF instead.
        if (valorNovo.equals("Dependente")) {
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().clear();
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().setReadOnly(true);
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().setHabilitado(true);
        } else {
            // Requires an open declaration in IRPFFacade, whose CPF becomes the beneficiary CPF.
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().setConteudo(IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf());
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().setReadOnly(false);
            this.itemPensaoMolestiaGrave.getCpfBeneficiario().setHabilitado(false);
        }
    }
}
