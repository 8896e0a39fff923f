package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorCpfBeneficiarioMeacaoDissolucao extends Observador {
    private ItemQuadroMeacaoDissolucao itemMeacaoDissolucao;

    ObservadorCpfBeneficiarioMeacaoDissolucao(ItemQuadroMeacaoDissolucao itemMeacaoDissolucao) {
        this.itemMeacaoDissolucao = itemMeacaoDissolucao;
    }

    public final void notifica(Object obj, String key, Object valorAntigo, Object valorNovo) {
        // Switching to Dependente clears the CPF so the user picks one; any other type fills in
        // the open declaration's CPF.
        if (valorNovo.equals("Dependente")) {
            this.itemMeacaoDissolucao.getCpfBeneficiario().clear();
            this.itemMeacaoDissolucao.getCpfBeneficiario().setReadOnly(true);
            this.itemMeacaoDissolucao.getCpfBeneficiario().setHabilitado(true);
        } else {
            // Requires an open declaration in IRPFFacade; the holder's CPF becomes the beneficiary
            // CPF.
            this.itemMeacaoDissolucao.getCpfBeneficiario().setConteudo(IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf());
            this.itemMeacaoDissolucao.getCpfBeneficiario().setReadOnly(false);
            this.itemMeacaoDissolucao.getCpfBeneficiario().setHabilitado(false);
        }
    }
}
